/*
 * Holds LiveData for a created waybill and for the car licence list. Each is filled by launching a
 * repository flow in viewModelScope and collecting it with a collector that writes back into these
 * fields. Exceptions from either flow are only logged as warnings, so the fields then keep their
 * previous values.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.CreateWaybillRequest
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class WayCreateFViewModel : ViewModel() {
    var waybill: MutableLiveData<WaybillBean>? = MutableLiveData()
    var carLicenseList: MutableLiveData<ArrayList<CarLicenseBean>>? = MutableLiveData()


    fun createWaybill(vehicleId: String, etText: String, type: String) {
        viewModelScope.launch {
            // The request takes its arguments in a different order from this method: text first,
            // then type, then vehicle id.
            val reqParams = CreateWaybillRequest(etText, type, vehicleId)
            NetWorkRepository.createWaybillByOrder(reqParams).catch {
                Log.w("s", it)
            }.collect(
                CreateWaybillResultCollector(this@WayCreateFViewModel)
            )
        }
    }

    fun getCarList() {
        viewModelScope.launch {
            NetWorkRepository.getCarList().catch {
                Log.w("s", it)
            }.collect(
                CarListResultCollector(this@WayCreateFViewModel)
            )
        }
    }
}
