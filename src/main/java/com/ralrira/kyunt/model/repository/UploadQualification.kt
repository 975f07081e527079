package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import o3.w_2

internal suspend fun FlowCollector<RepoResponse<List<QualificationResponse>>>.uploadQualification(
    build: Ref.ObjectRef<w_2>,
) {
    // build.element is read only at call time, so the uploaded value is whatever the ref holds
    // now.
    val response = NetWorkRepository.netWorkService.uploadQualification(build.element)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
