/*
 * Submits waybill error info through the service's upWaybillErrorInfo call, inside a cold flow
 * that emits one response per collection.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.WaybillErrorInfoRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun upLoadWaybillErrorInfo(request: WaybillErrorInfoRequest): Flow<RepoResponse<Boolean>> {
    return flow {
        val response = NetWorkRepository.netWorkService.upWaybillErrorInfo(request)
        NetWorkRepository.setNullMsg(response)
        // Single emission, and the flow completes right after it.
        emit(response)
    }
}
