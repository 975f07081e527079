/*
 * Saves loading progress for a waybill and emits the server response into this flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 保存装货信息数据
suspend fun FlowCollector<RepoResponse<Any>>.saveWaybillLoad(request: WaybillProgressRequest){
    NetWorkRepository.netWorkService.setWaybillLoad(request).run {
        // Called before emit so collectors see its effect.
        NetWorkRepository.setNullMsg(this)
        emit(this)
    }
}
