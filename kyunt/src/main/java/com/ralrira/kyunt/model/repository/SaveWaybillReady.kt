/*
 * Saves waybill arrival data and emits the Boolean-typed response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.WaybillReadyRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 保存到货信息数据
suspend fun FlowCollector<RepoResponse<Boolean>>.saveWaybillReady(request: WaybillReadyRequest){
    // Each call makes one request and emits one value.
    NetWorkRepository.netWorkService.setWaybillReady(request).run {
        NetWorkRepository.setNullMsg(this)
        emit(this)
    }
}
