/*
 * Forwards a failure from the multi-file upload to NetWorkRepository.extracted, with this
 * collector as the receiver.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<List<BaseUploadResponse>>>.uploadFilesError(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
