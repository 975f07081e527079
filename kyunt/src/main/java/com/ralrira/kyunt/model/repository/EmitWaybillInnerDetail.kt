/*
 * Fetches the inner detail for a waybill id, runs setNullMsg, and emits only the t payload, not
 * the wrapper.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.WaybillInnerBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<WaybillInnerBean>.emitWaybillInnerDetail(id: String) {
    val data = NetWorkRepository.netWorkService.getWaybillInnerDetailById(id)
    NetWorkRepository.setNullMsg(data)
    emit(data.t)
}
