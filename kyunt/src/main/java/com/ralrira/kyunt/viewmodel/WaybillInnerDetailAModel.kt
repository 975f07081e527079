/*
 * Loads a house waybill's detail by id and publishes it on waybillBean; when the request flow
 * fails, observers receive null instead of a bean.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.WaybillInnerBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WaybillInnerDetailAModel : ViewModel() {
    val waybillBean by lazy { MutableLiveData<WaybillInnerBean>() }

    fun getData(houseWayBillId: String) {
        viewModelScope.launch {
            NetWorkRepository.getWaybillInnerDetail(houseWayBillId)
                .catch {
                    Log.w("s", it)
                    // Null is the failure signal here, so observers must handle a null bean, and
                    // repeated getData calls start separate coroutines that each write
                    // waybillBean.
                    waybillBean.value = null}
                .collect(
                    WaybillDetailCollector(this@WaybillInnerDetailAModel)
                )
        }
    }
}
