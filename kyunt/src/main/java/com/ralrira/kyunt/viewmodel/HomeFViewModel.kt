/*
 * Loads message categories through NetWorkRepository.getMessageType and publishes them as LiveData
 * for observers. loadMessageInfo wraps the request in a loading flag and emits an array, while
 * getMessageType writes the list into messageTypes. Both run in viewModelScope, treat only code
 * "200" as success and toast the server message otherwise.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.MessageInfoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils

class HomeFViewModel: ViewModel() {

    var messageTypes :MutableLiveData<ArrayList<MessageInfoResponse.ContentBean>> = MutableLiveData<ArrayList<MessageInfoResponse.ContentBean>>()

    /** 首页消息分类：加载中 / 分类列表 */
    val isLoading = MutableLiveData<Boolean>()
    val messageList = MutableLiveData<Array<MessageInfoResponse.ContentBean?>?>()

    init {
        // An extra LiveData is created here but never kept
        MutableLiveData<Any>()
    }

    fun loadMessageInfo() {
        // Set before the request starts; the failure path and the collect path both reset it.
        isLoading.value = true
        viewModelScope.launch {
            NetWorkRepository.getMessageType()
                .catch { e ->
                    Log.w("s", e)
                    // Errors skip collect, so the flag must be cleared here or loading would stay
                    // true.
                    isLoading.value = false
                }
                .collect { response ->
                    if (response.code == "200") {
                        // A null payload becomes an empty array, so success never publishes null.
                        messageList.value = (response.t ?: arrayListOf()).toTypedArray()
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                    isLoading.value = false
                }
        }
    }

    fun getMessageType(){
        viewModelScope.launch {
            // A thrown error skips collect, so messageTypes stays unchanged and no toast shows.
            NetWorkRepository.getMessageType()
                .catch { e -> Log.w("s", e) }
                .collect { response ->
                    if (response.code == "200") {
                        messageTypes.value = response.t
                    } else {
                        ToastUtils.showShort(response.msg)
                        // Null replaces the old list, so observers must handle null as the failure
                        // case.
                        messageTypes.value = null
                    }
                }
        }
    }

}
