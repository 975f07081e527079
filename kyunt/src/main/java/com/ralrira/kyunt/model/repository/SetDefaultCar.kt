/*
 * Wraps the set-default-car call in a cold flow that emits one response each time it is collected.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.CarDefaultRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun setDefaultCar(request: CarDefaultRequest): Flow<RepoResponse<Any>> {
    return flow {
        // If this call throws, the error reaches the collector and nothing is emitted.
        val response = NetWorkRepository.netWorkService.setDefaultCar(request)
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
