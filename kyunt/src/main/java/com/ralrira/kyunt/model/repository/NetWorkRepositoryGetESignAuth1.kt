/*
 * Sends the e-sign request to getESignAuth, runs setNullMsg on the response and emits it, while
 * thrown exceptions propagate to the flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<String>>.getESignAuth(request: SignERequest) {
    val response = NetWorkRepository.netWorkService.getESignAuth(request)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
