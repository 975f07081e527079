/*
 * Fetches one message's details by id through the repository and publishes the result to a
 * LiveData that exists only after the first response.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils

class MessageDetailAModel : ViewModel(){

    /**
     * Stays null until a response arrives, so a caller reading it earlier has nothing to observe.
     */
    var messageDetail: MutableLiveData<Any?>? = null

    fun getMessageDetail(id: String) {
        // Launched in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            NetWorkRepository.getMessageInfo(id)
                .catch {
                    ToastUtils.showShort("$this")
                }.collect {
                    // Created lazily on the first response
                    if (messageDetail == null){
                        messageDetail = MutableLiveData()
                    }
                    messageDetail?.value = it.t
                }
        }
    }

}
