/*
 * Uploads inner progress data through a cold flow: nothing is sent until collection, and each
 * collection repeats the call.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun upLoadInnerInfo(request: InnerProgressRequest): Flow<RepoResponse<Boolean>> {
    return flow {
        val response = NetWorkRepository.netWorkService.upLoadInnerInfo(request)
        // Runs before emit, so collectors get the response only after this step.
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
