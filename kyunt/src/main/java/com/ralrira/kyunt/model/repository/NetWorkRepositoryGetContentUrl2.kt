/*
 * Handles a content-URL flow failure by passing the throwable to NetWorkRepository's extracted,
 * which with brings into scope.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.ContentUrlResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<ContentUrlResponse>>.getContentUrlCatch(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
