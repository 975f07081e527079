/*
 * Routes a verify-code failure to extracted, called with NetWorkRepository in scope alongside this
 * collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Boolean>>.handleVerifyCodeError(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
