/*
 * Uploads the portrait side of an ID card as multipart and emits the returned response to
 * collectors.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.IDCardResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

/**
 * 查询身份证人像面信息
 */
suspend fun FlowCollector<RepoResponse<List<IDCardResponse>>>.uploadIDCardFrontFlow(body: Ref.ObjectRef<MultipartBody>) {
    // body.element is read when the call runs, so whatever the Ref holds at that moment is what
    // gets sent.
    val response = NetWorkRepository.netWorkService.uploadIDCard(body.element)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
