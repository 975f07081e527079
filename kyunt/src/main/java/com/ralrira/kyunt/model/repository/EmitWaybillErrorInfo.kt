/*
 * Fetches error information for the given waybill id, passes the response through setNullMsg, then
 * emits the whole wrapped response to this collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<WaybillErrorInfoResponse>>.emitWaybillErrorInfo(id: String) {
    val data = NetWorkRepository.netWorkService.getWaybillErrorInfo(id)
    NetWorkRepository.setNullMsg(data)
    emit(data)
}
