/*
 * Fetches per-status waybill counts when refresh is called, posting the count to waybillData on a
 * "200" code and otherwise posting text to stateData.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.WaybillCount
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WorkFViewModel : ViewModel() {
    /**
     * Both hold Any, so observers must cast or ignore what they receive.
     */
    val readyL = MutableLiveData<Any>()
    val sortL = MutableLiveData<Any>()

    /** 各状态的运单数量 */
    var waybillData: MutableLiveData<WaybillCount>? = MutableLiveData()

    /** 页面状态：数量取不到时的提示 */
    val stateData = MutableLiveData<String>()

    /** 重新取运单数量 */
    fun refresh() {
        viewModelScope.launch {
            // A request failure posts the exception's text to stateData, but catch does not cover
            // failures thrown inside collect.
            NetWorkRepository.getWaybillCount()
                .catch { stateData.value = it.toString() }
                .collect {
                    // If waybillData has been set to null, a successful count is silently dropped.
                    if (it.code == "200") waybillData?.value = it.t else stateData.value = it.msg
                }
        }
    }
}
