/*
 * Calls the login endpoint and emits its one response to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.LoginRequest
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.UserInfo
import kotlinx.coroutines.flow.FlowCollector

// 登录 FLow
suspend fun FlowCollector<RepoResponse<UserInfo>>.loginFlow(request: LoginRequest) {
    NetWorkRepository.netWorkService.login(request).apply {
        NetWorkRepository.setNullMsg(this)
        // The labelled this is the collector, because plain this inside apply is the response.
        this@loginFlow.emit(this)
    }
}
