/*
 * Saves unloading progress for a waybill and emits the server response into this flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 保存卸货信息数据
suspend fun FlowCollector<RepoResponse<Any>>.saveWaybillUnload(request: WaybillProgressRequest){
    NetWorkRepository.netWorkService.setWaybillUnload(request).run {
        NetWorkRepository.setNullMsg(this)
        // Emitted once, after setNullMsg has run on it.
        emit(this)
    }
}
