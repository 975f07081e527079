/*
 * Submits a source-offer request to the service's grabbing endpoint, passes the reply through
 * setNullMsg, then emits it downstream.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Any>>.uploadSourceGrabbing(request: SourceOfferRequest) {
    val response = NetWorkRepository.netWorkService.sourceGrabbing(request)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
