/*
 * Fetches app update info, passes the response to setNullMsg, and emits that same response once
 * into the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.VersionResponse
import kotlinx.coroutines.flow.FlowCollector

class GetUpdateInfoFlow {
    suspend fun invoke(collector: FlowCollector<RepoResponse<VersionResponse>>) {
        NetWorkRepository.netWorkService.getUpdateInfo().apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
