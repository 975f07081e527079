/*
 * Fetches a driver's captain list and deletes captains through NetWorkRepository, exposing each
 * result in LiveData. Both calls run in viewModelScope, and failures are logged without touching
 * the LiveData.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.CarCaptainRequest
import com.ralrira.kyunt.model.request.DeleteCaptainRequest
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CarCaptainAViewModel:ViewModel() {
    var captainList:MutableLiveData<CarCaptainsResponse>? = MutableLiveData()

    var deleteResult:MutableLiveData<Any?>? = MutableLiveData()
    fun getCaptainList(req: CarCaptainRequest) {
        viewModelScope.launch {
            // The query always asks for page 1 with size 50, and driverId is the only value taken
            // from the request.
            val map = HashMap<String, Any?>()
            map["page"] = 1
            map["size"] = 50
            map["driverId"] = req.driverId

            NetWorkRepository.getCaptainList(map)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    captainList?.value = it.t
                }
        }
    }

    fun deleteCaptain(request: DeleteCaptainRequest) {
        viewModelScope.launch {
            NetWorkRepository.deleteCaptain(request)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    // The payload t is published as it is, null included, so observers receive
                    // whatever type the response carries.
                    deleteResult?.value = it.t
                }
        }
    }
}
