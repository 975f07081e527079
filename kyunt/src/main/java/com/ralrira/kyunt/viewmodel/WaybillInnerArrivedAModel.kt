/*
 * Sends an arrived-status request and exposes the outcome as result: true for a "200" response,
 * and false for any other code or for an exception thrown upstream in the flow.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.InnerOrderRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WaybillInnerArrivedAModel : ViewModel() {
    val result by lazy { MutableLiveData<Boolean>() }

    fun setArrivedStatus(request: InnerOrderRequest) {
        viewModelScope.launch {
            NetWorkRepository.setArrivedStatus(request)
                .catch { s ->
                    Log.w("s", s)
                    // Setting value directly relies on viewModelScope running on the main thread,
                    // and catch only handles upstream errors, not ones thrown inside the
                    // collector.
                    result.value = false
                }
                .collect(ArrivedStatusCollector(this@WaybillInnerArrivedAModel))
        }
    }
}
