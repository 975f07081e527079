/*
 * Fetches the list of message types, hands the response to setNullMsg, then emits that same
 * response once into the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetMessageTypeFlow {
    suspend fun invoke(collector: FlowCollector<RepoResponse<ArrayList<MessageInfoResponse.ContentBean>>>) {
        NetWorkRepository.netWorkService.getMessageType().apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
