/*
 * Fetches inner load info and uploads inner progress through NetWorkRepository, running each call
 * in viewModelScope and posting the outcome to a LiveData that observers watch. Failures and
 * non-"200" replies post null or false instead of data.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.InnerLoadInfoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.ToastUtils

class WaybillInnerLoadAModel:ViewModel(){
    val loadInfo:MutableLiveData<InnerLoadInfoResponse> by lazy {
        MutableLiveData()
    }

    fun getInnerLoadInfo(request: InnerOrderRequest){
        kotlin.run {

            viewModelScope.launch {
                // An exception from the flow is caught here, so observers receive null instead of
                // the coroutine failing.
                NetWorkRepository.getInnerLoadInfo(request).catch {
                    loadInfo.value=null
                }.collect {
                    // The code is compared as a string, so any other value, such as "500", shows
                    // the message and clears loadInfo.
                    if ("200"!=it.code){
                        ToastUtils.show(it.msg)
                        loadInfo.value=null
                    }else{
                        loadInfo.value=it.t
                    }
                }
            }
        }
    }

    val loadResult:MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    fun uploadInnerLoad(request: InnerProgressRequest){
        viewModelScope.launch {
            // Errors post false, the same value a non-200 reply posts, so observers cannot tell
            // the two apart.
            NetWorkRepository.upLoadInnerInfo(request).catch {
                loadResult.value=false
            }.collect {
                if ("200"!=it.code){
                    it.msg?.let { msg-> ToastUtils.show(msg) }
                    loadResult.value=false
                }else{
                    loadResult.value=it.t
                }
            }
        }
    }

}
