package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

internal suspend fun FlowCollector<RepoResponse<List<QualificationResponse>>>.uploadQualification(
    body: Ref.ObjectRef<MultipartBody>,
) {
    // body.element is read only at call time, so the uploaded value is whatever the ref holds
    // now.
    val response = NetWorkRepository.netWorkService.uploadQualification(body.element)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
