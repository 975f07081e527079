/*
 * Uploads a multipart driver-license body through the network service and emits the returned
 * response into the collecting flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.DriverLicenseResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

/**
 * 查询驾驶证信息
 */
suspend fun FlowCollector<RepoResponse<List<DriverLicenseResponse>>>.uploadDriverLicenseFlow(body: Ref.ObjectRef<MultipartBody>) {
    val response = NetWorkRepository.netWorkService.uploadDriverLicense(body.element)
    // setNullMsg runs before emit, so collectors only ever receive the response after that call.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
