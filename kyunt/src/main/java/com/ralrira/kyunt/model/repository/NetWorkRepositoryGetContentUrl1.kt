/*
 * Fetches the content URL for an id, runs setNullMsg on the service response, then emits that
 * response to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.ContentUrlResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<ContentUrlResponse>>.getContentUrl(id: String) {
    val response = NetWorkRepository.netWorkService.getContentUrl(id)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
