/*
 * Loads one waybill by id, runs setNullMsg on the response, then emits only its t payload, which
 * may be null.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<WaybillBean?>.emitWaybillDetail(id: String) {
    val data = NetWorkRepository.netWorkService.getWaybillDetailById(id)
    NetWorkRepository.setNullMsg(data)
    emit(data.t)
}
