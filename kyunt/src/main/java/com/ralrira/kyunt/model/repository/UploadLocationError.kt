/*
 * Handles a failed location upload by passing the throwable to the extracted member, called with
 * NetWorkRepository in scope.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Any>>.uploadLocationError(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
