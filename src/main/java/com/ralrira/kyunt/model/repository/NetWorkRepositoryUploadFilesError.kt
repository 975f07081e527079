package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2

suspend fun c_2<RepoResponse<List<BaseUploadResponse>>>.uploadFilesError(e: Throwable) {
    // Failures go to NetWorkRepository's extracted, with this receiver kept implicit through with.
    with(NetWorkRepository) { extracted(e) }
}
