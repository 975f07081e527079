/*
 * ViewModel that runs three repository flows, for image upload, inner unload info lookup and
 * unload submission, and publishes each outcome to its own LiveData for the screen to observe.
 * Each call runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Errors never
 * propagate: they become null or false values.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import util.ToastUtils

class WaybillInnerUnLoadAModel : ViewModel() {

    /**
     * Nullable so observers receive null both when the request throws and when the server answers
     * with a non-"200" code.
     */
    private val unloadInfo = MutableLiveData<InnerUnloadInfoResponse?>()
    private val imgs = MutableLiveData<List<BaseUploadResponse>>()
    private val unloadResult = MutableLiveData<Boolean?>()


    fun upLoadImages(imgUrls: MutableList<String>){
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository.uploadFiles(imgUrls, 11, null)
                .catch {
                    // still on the IO dispatcher here
                    getImgs().postValue(null)
                }
                .collect {
                    // Collection runs on the IO dispatcher, and setValue must be called on the
                    // main thread, hence the switch; the catch branch uses postValue instead.
                    withContext(Dispatchers.Main){
                        getImgs().value = it.t
                    }
                }
        }
    }

    fun getImgs() : MutableLiveData<List<BaseUploadResponse>>{
        return imgs
    }

    fun getInnerUnloadInfo(id : String) {
        viewModelScope.launch {
            NetWorkRepository.getInnerUnloadInfo(id)
                .catch {
                    getUnloadInfo().value = null
                }
                .collect {
                    // The code is compared as a string; any value other than "200" shows the
                    // server message as a toast and clears the info.
                    if (it.code!="200"){
                        ToastUtils.showToast(it.msg)
                        getUnloadInfo().value = null
                    } else{
                        getUnloadInfo().value = it.t
                    }
                }
        }
    }

    fun getUnloadInfo(): MutableLiveData<InnerUnloadInfoResponse?> {
        return unloadInfo
    }


    fun getUnloadResult(): MutableLiveData<Boolean?> {
        return unloadResult
    }

    fun upUnloadInnerInfo(req: InnerProgressRequest){
        viewModelScope.launch {
            NetWorkRepository.upUnloadInnerInfo(req)
                .catch {
                    getUnloadResult().value = false
                }
                .collect {
                    if (it.code!="200"){
                        ToastUtils.showToast(it.msg)
                        getUnloadResult().value = false
                    } else{
                        // it.t is passed through as is, so observers may see true, false or null.
                        getUnloadResult().value = it.t
                    }
                }
        }
    }


}
