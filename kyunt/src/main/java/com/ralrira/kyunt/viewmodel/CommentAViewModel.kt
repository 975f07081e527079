/*
 * Sends a comment request in viewModelScope and publishes the response body to commentResult only
 * when the code is "200". Errors thrown by the flow are shown as a toast with their message.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.CommentGRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils

class CommentAViewModel : ViewModel() {
    var commentResult = MutableLiveData<Any>()

    fun addComment(request: CommentGRequest) {
        viewModelScope.launch {
            NetWorkRepository.addComment(request)
                .catch { e -> e.message?.let { ToastUtils.show(it) } }
                .collect { if (it.code == "200") commentResult.value = it.t }
        }
    }
}
