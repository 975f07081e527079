/*
 * Fetches the consumer URL for the given vasSettingId, runs the response through setNullMsg and
 * emits it to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.ConsumerUrlResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<ConsumerUrlResponse>>.emitConsumerUrl(vasSettingId: String) {
    val response = NetWorkRepository.netWorkService.getConsumerUrl(vasSettingId)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
