/*
 * Sends a source offer request to the repository for either grabbing or offering, collects the
 * resulting flow in the view model's coroutine scope, and posts each response to that call's own
 * LiveData. A failed flow is only logged as a warning, so its observers receive nothing.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class GoodsDetailAModel: ViewModel() {

    var grabbingResult: MutableLiveData<RepoResponse<Any>>? = MutableLiveData()

    var offerResult:MutableLiveData<RepoResponse<Any>>? = MutableLiveData()

    fun upLoadSourceGrabbing(request: SourceOfferRequest) {
        viewModelScope.launch {
            // collect runs on viewModelScope's main dispatcher, which is why setValue can be used
            // here; the launch is cancelled when the view model is cleared.
            NetWorkRepository.uploadSourceGrabbing(request)
                .catch { cause -> Log.w("s", cause) }
                .collect { response: RepoResponse<Any>? ->
                    grabbingResult?.setValue(response)
                }
        }
    }

    /**
     * Mirrors the grabbing upload but writes to offerResult.
     */
    fun upLoadSourceOffer(request: SourceOfferRequest) {
        viewModelScope.launch {
            NetWorkRepository.uploadSourceOffer(request)
                .catch { cause -> Log.w("s", cause) }
                .collect { response: RepoResponse<Any>? ->
                    offerResult?.setValue(response)
                }
        }
    }


}
