/*
 * Forwards a throwable to the given collector through NetWorkRepository's extracted, which with()
 * brings into scope.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun upLoadInnerInfoError(collector: FlowCollector<RepoResponse<Boolean>>, e: Throwable){
    with(NetWorkRepository) { collector.extracted(e) }
}
