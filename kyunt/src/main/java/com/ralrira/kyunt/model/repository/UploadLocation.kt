/*
 * Uploads a location request through the shared network service and emits one response downstream.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.LocationRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Any>>.uploadLocation(request: LocationRequest) {
    val response = NetWorkRepository.netWorkService.uploadLocation(request)
    // Applied before emit, so collectors only see the response after setNullMsg has handled it.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
