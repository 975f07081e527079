/*
 * Builds a sign-info request from a contract code and a signature URL, then posts it inside a cold
 * flow that emits one response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SignInfoRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun setSignUrl(contractCode: String, signUrl: String): Flow<RepoResponse<Any>> {
    return flow {
        // Built inside the flow, so each collection creates a fresh request.
        val request = SignInfoRequest().apply {
            code = contractCode
            photoUrl = signUrl
        }

        val response = NetWorkRepository.netWorkService.setSignUrl(request)
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
