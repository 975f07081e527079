/*
 * Loads a plan's details and requests a plan upload through NetWorkRepository, inside
 * viewModelScope so the work stops when the ViewModel is cleared. A response whose code is not
 * "200" shows its message as a toast; otherwise its payload goes to the matching LiveData.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.PlanResponse
import kotlinx.coroutines.launch
import util.ToastUtils

class PlansDetailAModel : ViewModel() {
    private var planDetail: MutableLiveData<PlanResponse>? = null
    fun getPlanDetail(): MutableLiveData<PlanResponse>? {
        if (planDetail == null) {
            planDetail = MutableLiveData<PlanResponse>()
        }
        return planDetail
    }

    val uploadResult: MutableLiveData<Boolean> = MutableLiveData()

    fun getData(id: String) {
        viewModelScope.launch {
            NetWorkRepository.getPlansDetail(id).collect {
                if (!it.code.equals("200")) {
                    ToastUtils.showToast(it.msg)
                } else {
                    // The safe call drops the result unless getPlanDetail has already created the
                    // LiveData, so observers must call it before getData.
                    planDetail?.value = it.t
                }
            }
        }
    }

    fun uploadPlan(id: String) {
        viewModelScope.launch {
            NetWorkRepository.upLoadPlan(id).collect {
                if (!it.code.equals("200")) {
                    ToastUtils.showToast(it.msg)
                } else {
                    uploadResult.value = it.t
                }
            }
        }
    }
}
