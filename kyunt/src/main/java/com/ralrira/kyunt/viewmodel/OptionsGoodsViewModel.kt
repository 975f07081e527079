/*
 * Requests car dictionary entries from NetWorkRepository and publishes them to one of two LiveData
 * lists, chosen by the type string. Observers of lorry types and vehicle lengths each see only
 * their own results.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.CarDictResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class OptionsGoodsViewModel : ViewModel() {
    val lorryTypes = MutableLiveData<ArrayList<CarDictResponse.ContentBean>>()
    val vehicleLengths = MutableLiveData<ArrayList<CarDictResponse.ContentBean>>()

    fun getCarDictList(type: String?) {
        viewModelScope.launch {
            NetWorkRepository.getCarDict(type, null)
                // errors are swallowed
                .catch { }
                .collect {
                    // Any other type still triggers the request, but its result is dropped.
                    if (type == "LORRY_TYPE") lorryTypes.value = (it.t as CarDictResponse).contentBeans
                    else if (type == "VEHICLE_LENGTH") vehicleLengths.value = (it.t as CarDictResponse).contentBeans
                }
        }
    }
}
