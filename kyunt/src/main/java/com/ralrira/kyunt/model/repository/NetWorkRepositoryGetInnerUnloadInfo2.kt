/*
 * Handles a failure in the inner-unload-info flow by passing the throwable to NetWorkRepository's
 * extracted, reached through with.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<InnerUnloadInfoResponse>>.getInnerUnloadInfoCatch(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
