/*
 * Fetches the waybill count from the network service, runs setNullMsg on the response, then emits
 * the full response to this collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillCount
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<WaybillCount>>.emitWaybillCount() {
    val data = NetWorkRepository.netWorkService.getWayCount()
    NetWorkRepository.setNullMsg(data)
    emit(data)
}
