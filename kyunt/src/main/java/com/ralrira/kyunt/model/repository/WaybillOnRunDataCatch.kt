/*
 * Error counterpart of waybillOnRunDataFlow, which routes the throwable to NetWorkRepository's
 * shared extracted handling.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<WaybillBean>>.waybillOnRunDataCatch(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
