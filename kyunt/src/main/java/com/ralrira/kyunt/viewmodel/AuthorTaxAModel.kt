/*
 * A ViewModel that requests an e-signature URL and tax-authorization info as flows from
 * NetWorkRepository, and posts each result into its own LiveData, which observers get through the
 * two getters. Each request runs in viewModelScope and is cancelled when the ViewModel is cleared.
 * When a flow fails, the matching LiveData is set to null. A code other than "200" shows its
 * message in a toast, but the payload is still posted.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.AuthorTaxResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.ToastUtils

class AuthorTaxAModel : ViewModel() {

    private val authUrl by lazy {
        MutableLiveData<String>()
    }

    private val authInfo by lazy {
        MutableLiveData<AuthorTaxResponse>()
    }

    fun getAuthInfoLiveData(): MutableLiveData<AuthorTaxResponse> {
        return authInfo
    }

    fun getAuthUrlLiveData() :MutableLiveData<String>{
        return authUrl
    }

    fun getSignEUrl(flowId: String?, accountId: String?) {
        viewModelScope.launch {
            val params = HashMap<String, Any?>()
            params["flowId"] = flowId
            params["accountId"] = accountId
            // The two ids may be null and are sent as given, along with this fixed appScheme.
            params["appScheme"] = "signactivitysign://esign/auth"

            NetWorkRepository.getESignUrl(params)
                .catch {
                    Log.w("s", it)
                    // viewModelScope runs on the main thread, so setting value directly is allowed
                    // here.
                    authUrl.value = null
                }.collect {
                    when (it.code) {
                        "200" -> {}
                        else -> {
                            ToastUtils.showToast(it.msg)
                        }
                    }
                    // This is posted for every code, so on a failure code observers may get a null
                    // t after the toast.
                    authUrl.value = it.t
                }
        }
    }

    fun getSignInfo(req: SignERequest) {
        viewModelScope.launch {
            NetWorkRepository.getAuthTaxInfo(req)
                .catch {
                    Log.w("s", it)
                    authInfo.value = null
                }.collect {
                    when (it.code) {
                        "200" -> {}
                        else -> {
                            ToastUtils.showToast(it.msg)
                        }
                    }
                    // this code is handed on as the flow id of an otherwise empty response
                    if (it.code == "00_10003_77") {
                        val response = AuthorTaxResponse()
                        response.setFlowId("00_10003_77")
                        authInfo.value = response
                    } else{
                        authInfo.value = it.t
                    }
                }
        }
    }
}
