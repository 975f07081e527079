package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2
import o3.w_2

suspend fun c_2<RepoResponse<Any>>.uploadImgFlow(part: w_2.c_2) {
    val response = NetWorkRepository.netWorkService.uploadImg(part)
    // Emitted exactly as returned; unlike the other uploads, setNullMsg is not applied.
    emit(response)
}
