/*
 * Loads author information and an electronic-signature URL from NetWorkRepository flows and
 * exposes each result through LiveData created on first access. Each load runs in viewModelScope,
 * so collection is cancelled when the ViewModel is cleared.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.AuthorInfoResponse
import util.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 作者信息
 */
class AuthorInfoAModel : ViewModel() {

    private val resultLazy = lazy { MutableLiveData<AuthorInfoResponse>() }

    fun getResult() = resultLazy.value

    private val signUrlLazy = lazy { MutableLiveData<String>() }
    fun getSignUrlData() = signUrlLazy.value

    private val signResetLazy = lazy { MutableLiveData<String>() }

    fun loadAuthorInfo(driverId: String,dispathId:String) {
        viewModelScope.launch {
            NetWorkRepository.getAuthorInfo(
                driverId,
                dispathId,
            ).catch {
                // On failure the message is toasted, falling back to toString when it is null, and
                // the LiveData keeps its previous value.
                ToastUtils.show(it.message ?: it.toString())
            }.collect {
                getResult()?.value = it
            }
        }
    }

    /**
     * 获取电子签名地址
     */
    fun loadSignEUrl(flowId: String?, accountId: String?) {
        viewModelScope.launch {
            val param = HashMap<String, Any?>()
            param["flowId"] = flowId
            param["accountId"] = accountId
            param["appScheme"] = "signactivitysign://esign/auth"
            NetWorkRepository.getESignUrl(param).catch {
                // Failure sets null, unlike loadAuthorInfo, which shows a toast.
                getSignUrlData()?.value = null
            }.collect {
                // A code other than "200" shows msg, but t is still posted.
                if ("200" != it.code) {
                    ToastUtils.show(it.msg)
                }
                getSignUrlData()?.value = it.t
            }
        }
    }

}
