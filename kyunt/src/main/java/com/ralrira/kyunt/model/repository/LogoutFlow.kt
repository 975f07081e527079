package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 登出 FLow
suspend fun FlowCollector<RepoResponse<Any>>.logoutFlow() {
    NetWorkRepository.netWorkService.logout().apply {
        // Emitted even when its data is null.
        NetWorkRepository.setNullMsg(this)
        this@logoutFlow.emit(this)
    }
}
