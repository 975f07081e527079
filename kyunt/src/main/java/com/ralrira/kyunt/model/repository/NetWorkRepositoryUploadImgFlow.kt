/*
 * Uploads a single multipart part as an image and emits the untyped response to collectors.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

suspend fun FlowCollector<RepoResponse<Any>>.uploadImgFlow(part: MultipartBody.Part) {
    // Unlike the other upload flows, no setNullMsg call is made before emitting.
    val response = NetWorkRepository.netWorkService.uploadImg(part)
    emit(response)
}
