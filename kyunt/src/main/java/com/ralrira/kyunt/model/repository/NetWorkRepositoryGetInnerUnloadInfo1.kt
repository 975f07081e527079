/*
 * Fetches inner unload info for one id, runs setNullMsg on the service response, then emits that
 * response once to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<InnerUnloadInfoResponse>>.getInnerUnloadInfo(id: String) {
    val response = NetWorkRepository.netWorkService.getInnerUnloadInfo(id)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
