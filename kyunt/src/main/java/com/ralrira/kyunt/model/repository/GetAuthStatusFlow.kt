/*
 * Cold flow querying authorization status with the given request, emitting one Boolean-typed
 * response per collection.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//是否授权
fun getAuthStatusFlow(bean: SignERequest) = flow<RepoResponse<Boolean>> {
    val response = NetWorkRepository.netWorkService.getAuthStatus(bean)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
