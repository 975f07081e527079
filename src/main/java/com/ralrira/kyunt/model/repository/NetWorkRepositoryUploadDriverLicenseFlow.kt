package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.DriverLicenseResponse
import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2
import kotlin.jvm.internal.Ref
import o3.w_2

/**
 * 查询驾驶证信息
 */
suspend fun c_2<RepoResponse<List<DriverLicenseResponse>>>.uploadDriverLicenseFlow(build: Ref.ObjectRef<w_2>) {
    val response = NetWorkRepository.netWorkService.uploadDriverLicense(build.element)
    // Applied ahead of emit, so the response goes out after setNullMsg.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
