package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2
import kotlin.jvm.internal.Ref
import o3.w_2

/**
 * 查询车辆信息
 */
suspend fun c_2<RepoResponse<List<CarLicenseResponse>>>.uploadCarLicenseFlow(build: Ref.ObjectRef<w_2>) {
    val response = NetWorkRepository.netWorkService.uploadCarLicense(build.element)
    // Runs before emit, so the emitted response already has setNullMsg applied.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
