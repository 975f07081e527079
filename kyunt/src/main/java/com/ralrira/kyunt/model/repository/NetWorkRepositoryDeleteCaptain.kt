package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.DeleteCaptainRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *删除队长
 */

fun NetWorkRepository.deleteCaptain(request: DeleteCaptainRequest): suspend FlowCollector<RepoResponse<Any>>.() -> Unit = {
    val response = netWorkService.deleteCaptain(request)
    setNullMsg(response)
    emit(response)
}
