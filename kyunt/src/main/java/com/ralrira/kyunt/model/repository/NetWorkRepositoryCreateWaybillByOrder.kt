package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.CreateWaybillRequest
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.FlowCollector

/**
 *运单创建
 */
fun NetWorkRepository.createWaybillByOrder(request: CreateWaybillRequest): suspend FlowCollector<RepoResponse<WaybillBean>>.() -> Unit = {
    val response = netWorkService.createWaybillBySrCode(request)
    setNullMsg(response)
    emit(response)
}
