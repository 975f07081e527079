/*
 * Submits a source-offer request to the shared service's offer endpoint and emits the response
 * exactly as returned.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Any>>.uploadSourceOffer(request: SourceOfferRequest) {
    val response = NetWorkRepository.netWorkService.sourceOffer(request)

    emit(response)
}
