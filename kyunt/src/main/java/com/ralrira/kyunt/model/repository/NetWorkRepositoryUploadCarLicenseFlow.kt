/*
 * Uploads a multipart car-license body through the network service and emits the returned response
 * into the collecting flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

/**
 * 查询车辆信息
 */
suspend fun FlowCollector<RepoResponse<List<CarLicenseResponse>>>.uploadCarLicenseFlow(body: Ref.ObjectRef<MultipartBody>) {
    // body.element is read when the call runs, so whatever the Ref holds at that moment is what
    // gets sent.
    val response = NetWorkRepository.netWorkService.uploadCarLicense(body.element)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
