package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.DeleteCarRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *删除汽车
 */

fun NetWorkRepository.deleteCar(request: DeleteCarRequest): suspend FlowCollector<RepoResponse<Any>>.() -> Unit = {
    val response = netWorkService.deleteCar(request)
    setNullMsg(response)
    emit(response)
}
