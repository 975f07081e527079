/*
 * Uploads several files in one multipart body and emits the returned response into the collecting
 * flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

/**
 * 多文件
 */
suspend fun FlowCollector<RepoResponse<List<BaseUploadResponse>>>.uploadFilesFlow(body: Ref.ObjectRef<MultipartBody>) {
    val response = NetWorkRepository.netWorkService.uploadFile(body.element)
    // setNullMsg runs before emit, so collectors only ever receive the response after that call.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
