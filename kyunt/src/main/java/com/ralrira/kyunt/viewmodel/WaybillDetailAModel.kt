/*
 * Loads one waybill's detail and posts it to a LiveData that waybillLiveData() creates lazily and
 * then reuses.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WaybillDetailAModel : ViewModel() {

    var liveData: MutableLiveData<WaybillBean>? = null

    /**
     * 运单明细
     */
    fun waybillLiveData(): MutableLiveData<WaybillBean>? {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        return liveData
    }

    /**
     * id 运单id
     * [waybillLiveData] 运单明细
     */
    fun getData(id: String) {
        viewModelScope.launch {
            NetWorkRepository.getWaybillDetail(id).collect {
                // The safe call skips the value while liveData is still null, so waybillLiveData()
                // must run before getData() for results to reach observers.
                liveData?.value = it
            }
        }
    }
}
