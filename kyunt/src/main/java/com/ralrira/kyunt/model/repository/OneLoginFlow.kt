/*
 * Sends a LoginOneRequest through oneLogin and emits the one response to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.LoginOneRequest
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.UserInfo
import kotlinx.coroutines.flow.FlowCollector

// 一键登录 FLow
suspend fun FlowCollector<RepoResponse<UserInfo>>.oneLoginFlow(request: LoginOneRequest) {
    NetWorkRepository.netWorkService.oneLogin(request).apply {
        // setNullMsg runs first, so collectors see the response only after that call.
        NetWorkRepository.setNullMsg(this)
        this@oneLoginFlow.emit(this)
    }
}
