/*
 * Returns a block that, when run on a flow collector, sends the plan-create request, passes the
 * reply to setNullMsg, then emits it.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.PlanCreateRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

fun NetWorkRepository.createPLan(req: PlanCreateRequest): suspend FlowCollector<RepoResponse<Boolean>>.() -> Unit = {
    val response = netWorkService.createPlan(req)
    setNullMsg(response)
    emit(response)
}
