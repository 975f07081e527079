/*
 * Requests the list of waybill error types, applies setNullMsg to the response, then emits it
 * unchanged, wrapper included, to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<List<WaybillErrorTypeResponse>>>.emitWaybillErrorType() {
    val data = NetWorkRepository.netWorkService.getWaybillErrorType()
    NetWorkRepository.setNullMsg(data)
    emit(data)
}
