/*
 * Fetches the bank list for the given id, runs the response through setNullMsg, then emits it to
 * the collecting flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<ArrayList<BankInfo>>>.emitBankList(id: String) {
    val bankListResponse = NetWorkRepository.netWorkService.getBankList(id)
    NetWorkRepository.setNullMsg(bankListResponse)
    emit(bankListResponse)
}
