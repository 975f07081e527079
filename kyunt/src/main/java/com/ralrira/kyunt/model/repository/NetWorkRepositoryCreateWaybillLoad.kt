/*
 * Returns a collector block for the waybill load call, so nothing is sent until that block runs.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.CreateWaybillResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * setNullMsg is applied before emit, so collectors get the reply only after that step; each run
 * emits at most one reply.
 */
fun NetWorkRepository.createWaybillLoad(request: WaybillProgressRequest): suspend FlowCollector<RepoResponse<CreateWaybillResponse>>.() -> Unit = {
    val response = netWorkService.createWaybillLoad(request)
    setNullMsg(response)
    emit(response)
}
