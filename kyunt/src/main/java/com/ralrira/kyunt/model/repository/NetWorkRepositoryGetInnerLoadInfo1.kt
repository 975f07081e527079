/*
 * Fetches inner load info by unpacking the request's id and orderIds into separate service
 * arguments, runs setNullMsg, then emits the response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.response.InnerLoadInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<InnerLoadInfoResponse>>.getInnerLoadInfo(req: InnerOrderRequest) {
    val response = NetWorkRepository.netWorkService.getInnerLoadInfo(req.id, req.orderIds)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
