/*
 * Sends a failure from the error-type request to extracted, with NetWorkRepository brought into
 * scope while this collector stays the receiver.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<List<WaybillErrorTypeResponse>>>.handleWaybillErrorTypeError(
    e: Throwable
) {
    with(NetWorkRepository) { extracted(e) }
}
