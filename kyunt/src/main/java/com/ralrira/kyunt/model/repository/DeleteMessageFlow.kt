/*
 * Cold flow: the delete request is sent only when collected, and it emits one response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.DeleteMessageRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//删除消息
fun deleteMessageFlow(request: DeleteMessageRequest) =
    flow<RepoResponse<Any>> {
        // Failures propagate to the collector uncaught.
        val response = NetWorkRepository.netWorkService.deleteMessage(request)
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
