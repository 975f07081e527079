/*
 * Uploads the plan with the given id inside a cold flow that emits one response per collection.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun upLoadPlan(id: String): Flow<RepoResponse<Boolean>> {
    return flow {
        val response = NetWorkRepository.netWorkService.upLoadPlan(id)
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
}
