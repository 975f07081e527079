/*
 * Posts bank registration data and emits the response, typed as Any.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.BankRegisterRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 注册银行信息 FLow
suspend fun FlowCollector<RepoResponse<Any>>.registerBankInfoFlow(request: BankRegisterRequest) {
    // A failing call is not caught here, so the exception propagates out of the flow.
    NetWorkRepository.netWorkService.registerBankInfo(request).apply {
        NetWorkRepository.setNullMsg(this)
        this@registerBankInfoFlow.emit(this)
    }
}
