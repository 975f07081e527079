/*
 * Queries the server for a running order by its code and emits the response to the collector once
 * setNullMsg has received it.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetOnRunOrderFlow(private val orderCode: String) {
    suspend fun invoke(collector: FlowCollector<RepoResponse<String>>) {
        NetWorkRepository.netWorkService.getOnRunOrder(orderCode).apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
