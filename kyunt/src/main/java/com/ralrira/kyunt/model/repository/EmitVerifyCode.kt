/*
 * Calls the network service's getVerifyCode with the request, passes the response to setNullMsg,
 * then emits the whole response downstream.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.VerifyCodeRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<Boolean>>.emitVerifyCode(request: VerifyCodeRequest) {
    val data = NetWorkRepository.netWorkService.getVerifyCode(request)
    NetWorkRepository.setNullMsg(data)
    emit(data)
}
