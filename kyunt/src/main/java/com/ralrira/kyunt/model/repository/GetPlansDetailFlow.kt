/*
 * Requests plan details by id and emits the response, after setNullMsg has been applied, to the
 * collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.PlanResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetPlansDetailFlow(private val id: String){
    suspend fun invoke(collector: FlowCollector<RepoResponse<PlanResponse>>) {
        NetWorkRepository.netWorkService.getPlansDetailById(id).apply {
            // apply returns the response itself, so the emitted value is the object setNullMsg was
            // given.
            NetWorkRepository.setNullMsg(this)
        }.let {
            collector.emit(it)
        }
    }
}
