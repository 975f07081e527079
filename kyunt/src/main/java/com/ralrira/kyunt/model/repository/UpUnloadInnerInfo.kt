/*
 * Uploads unload progress using the same InnerProgressRequest type as upLoadInnerInfo, through a
 * cold flow that emits one response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.InnerProgressRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun upUnloadInnerInfo(request: InnerProgressRequest): Flow<RepoResponse<Boolean>> {
    return flow {
        val response = NetWorkRepository.netWorkService.upUnloadInnerInfo(request)
        // Called before emit, so collectors get the response only after this step.
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
