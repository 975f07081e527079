/*
 * Requests the region list for an id, runs setNullMsg on the response, and emits it once to the
 * collector; if the call throws, nothing is emitted.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RegionResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class GetRegionFlow(private val id: String) {
    suspend fun invoke(collector: FlowCollector<RepoResponse<ArrayList<RegionResponse>>>) {
        NetWorkRepository.netWorkService.getRegion(id).apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
