/*
 * Uploads push-user details through the shared network service and emits the single response to
 * the collecting flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<Any>>.uploadPushUser(bean: PushUserBean) {
    val response = NetWorkRepository.netWorkService.uploadPushInfo(bean)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
