/*
 * Fetches message info for one id, passes the response through setNullMsg, and emits that same
 * response once to the given collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetMessageInfoFlow(private val id: String) {
    suspend fun invoke(collector: FlowCollector<RepoResponse<Any>>) {
        NetWorkRepository.netWorkService.getMessageInfo(id).apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
