/*
 * Holds the state for a paged message list screen: a LiveData of paged messages and a LiveData of
 * delete outcomes. getMessageList collects a repository paging flow and posts each PagingData it
 * emits to pagingData, while deleteMessage sends a request built from the bean's id and reports
 * the outcome through deleteResult. Both run in viewModelScope, so their work stops when the
 * ViewModel is cleared, and failures are only logged.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.DeleteMessageRequest
import com.ralrira.kyunt.model.response.CommonResult
import com.ralrira.kyunt.model.response.MessageInfoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MessageListAViewModel : ViewModel() {

    lateinit var pagingData: MutableLiveData<PagingData<MessageInfoResponse.ContentBean>>

    init {
        pagingData = MutableLiveData()
    }

    /**
     * Nullable, and every write uses a safe call, so setting this to null silently drops delete
     * outcomes.
     */
    var deleteResult: MutableLiveData<CommonResult>? = MutableLiveData()

    fun deleteMessage(bean: MessageInfoResponse.ContentBean) {
        viewModelScope.launch {
            NetWorkRepository.deleteMessage(DeleteMessageRequest(bean.id))
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    val result = CommonResult()
                    // Only the string code "200" counts as success. Any other code posts isSuccess
                    // false, and a thrown error posts nothing.
                    if (it.code == "200") {
                        result.isSuccess = true
                        deleteResult?.value = result
                    } else {
                        result.isSuccess = false
                        deleteResult?.value = result
                    }
                }
        }
    }

    /**
     * 获取消息列表
     *
     * @param type
     */
    fun getMessageList(type: Int) {
        // Each call starts another collector. Earlier ones are not cancelled and keep writing
        // pagingData.
        viewModelScope.launch {
            NetWorkRepository.getMessageList(type)
                .cachedIn(viewModelScope)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    // Setting value directly works because viewModelScope runs on the main thread.
                    pagingData.value = it
                }
        }

    }

}
