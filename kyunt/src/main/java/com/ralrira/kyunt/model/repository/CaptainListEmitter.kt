/*
 * Passes the caller's query map straight to the captain-list request, runs the response through
 * setNullMsg, and emits it downstream.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.CarCaptainsResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<CarCaptainsResponse>>.emitCaptainList(map: HashMap<String, Any>) {
    val response = NetWorkRepository.netWorkService.getCaptainList(map)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
