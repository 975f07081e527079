package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2
import kotlin.jvm.internal.Ref
import o3.w_2

/**
 * 多文件
 */
suspend fun c_2<RepoResponse<List<BaseUploadResponse>>>.uploadFilesFlow(build: Ref.ObjectRef<w_2>) {
    val response = NetWorkRepository.netWorkService.uploadFile(build.element)
    // setNullMsg comes before emit, so the emitted response already has it applied.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
