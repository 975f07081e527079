/*
 * Sends the arrived-status request through a cold flow that emits exactly one response per
 * collection.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.InnerOrderRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun setArrivedStatus(request: InnerOrderRequest): Flow<RepoResponse<Boolean>> {
    return flow {
        // Network failures here are thrown to the collector, not emitted.
        val response = NetWorkRepository.netWorkService.setArrivedStatus(request)
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
