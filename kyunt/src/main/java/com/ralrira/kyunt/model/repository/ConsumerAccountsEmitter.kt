/*
 * Fetches the consumer accounts list, runs the response through setNullMsg, then emits it once to
 * the flow collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<ArrayList<ConsumerAccountResponse>>>.emitConsumerAccounts() {
    val consumerAccounts = NetWorkRepository.netWorkService.getConsumerAccounts()
    NetWorkRepository.setNullMsg(consumerAccounts)
    emit(consumerAccounts)
}
