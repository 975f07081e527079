/*
 * Registers a user and emits the AccountInfo response once to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.RegisterRequest
import com.ralrira.kyunt.model.response.AccountInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 注册 FLow
suspend fun FlowCollector<RepoResponse<AccountInfo>>.registerFlow(request: RegisterRequest) {
    // apply makes the response this for both setNullMsg and emit.
    NetWorkRepository.netWorkService.registerUser(request).apply {
        NetWorkRepository.setNullMsg(this)
        this@registerFlow.emit(this)
    }
}
