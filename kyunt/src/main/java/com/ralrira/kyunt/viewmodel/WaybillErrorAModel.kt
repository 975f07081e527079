/*
 * A ViewModel that loads waybill error types, uploads compressed photos and submits an error
 * report, each by collecting a NetWorkRepository flow inside viewModelScope and publishing the
 * outcome into lazily created LiveData. A response code other than "200" shows its msg as a toast.
 * For the type load and the report submission, that code also posts null or false. Observers read
 * getErrorType(), getResult() or imagesResult.value, each of which returns the same instance on
 * every call.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.WaybillErrorInfoRequest
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import image.compressPicAsBitmap
import image.createImageFile
import util.toast

class WaybillErrorAModel : ViewModel() {
    /**
     * Each lazy holder builds its MutableLiveData on first access, so the getters and the setters
     * below share one instance.
     */
    private val errorType: Lazy<MutableLiveData<ArrayList<WaybillErrorTypeResponse>>> = lazy {
        MutableLiveData()
    }
    private val errorInfo: Lazy<MutableLiveData<Any>> = lazy {
        MutableLiveData()
    }
    val imagesResult:
            Lazy<MutableLiveData<List<BaseUploadResponse>>> = lazy {
        MutableLiveData()
    }

    private val result: Lazy<MutableLiveData<Boolean>> = lazy {
        MutableLiveData()
    }

    fun uploadPhoto(photosUrl: ArrayList<String>, context: WaybillErrorUploadActivity) {
        // Runs on IO because compressing bitmaps and writing files block. photosUrl is changed in
        // place, so the caller's list ends up holding the compressed copies' paths.
        viewModelScope.launch(Dispatchers.IO) {
            // Replace each photo path with the path of a compressed copy before uploading
            photosUrl.indices.forEach { index ->
                val bitmap = photosUrl[index].compressPicAsBitmap()
                // When compression yields null, the original path stays in the list and is
                // uploaded as it is.
                if (bitmap != null) {
                    photosUrl[index] = context
                        .createImageFile("异常上报$index", bitmap).absolutePath
                }
            }
            NetWorkRepository.uploadFiles(
                photosUrl, 23, null
            ).collect {
                // MutableLiveData.value may only be set on the main thread, so the collect body
                // switches there.
                withContext(Dispatchers.Main) {
                    if (it.code != "200") {
                        it.msg.toast()
                    }
                    // t is published even after a failure code, so observers receive whatever t
                    // holds in that case.
                    imagesResult.value.value = it.t
                }
            }
        }
    }

    fun getErrorType(): MutableLiveData<ArrayList<WaybillErrorTypeResponse>> {
        return errorType.value
    }

    fun loadErrorType() {
        // viewModelScope runs on the main dispatcher by default, so setting value directly is
        // allowed here.
        viewModelScope.launch {
            NetWorkRepository.getWaybillErrorType()
                .collect {
                    if (it.code != "200") {
                        it.msg.toast()
                        getErrorType().value = null
                    } else {
                        getErrorType().value = it.t as ArrayList<WaybillErrorTypeResponse>
                    }
                }
        }
    }

    fun getResult(): MutableLiveData<Boolean> {
        return result.value
    }

    fun uploadErrorInfo(request: WaybillErrorInfoRequest) {
        viewModelScope.launch {
            NetWorkRepository.upLoadWaybillErrorInfo(request)
                .catch {
                    Log.w("s", it)
                    getResult().value = false
                }
                .collect {
                    if (it.code != "200") {
                        it.msg.toast()
                        getResult().value = false
                    } else {
                        getResult().value = it.t
                    }
                }
        }
    }

}
