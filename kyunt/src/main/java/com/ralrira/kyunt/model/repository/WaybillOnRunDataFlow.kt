/*
 * Fetches the waybill of the running task, with no request parameters, and emits it.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.FlowCollector

// 查询当前任务运单信息
suspend fun FlowCollector<RepoResponse<WaybillBean>>.waybillOnRunDataFlow() {
    NetWorkRepository.netWorkService.getOnRunWaybill().apply {
        NetWorkRepository.setNullMsg(this)
        // this@waybillOnRunDataFlow is the collector, and unlabelled this is the response.
        this@waybillOnRunDataFlow.emit(this)
    }
}
