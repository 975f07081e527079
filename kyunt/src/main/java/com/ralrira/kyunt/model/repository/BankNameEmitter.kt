/*
 * Fetches bank details for a card number and emits the service response as returned, with no
 * setNullMsg step.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BankDetailResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<BankDetailResponse>>.emitBankName(cardNo: String) {
    val bankName = NetWorkRepository.netWorkService.getBankName(cardNo)
    emit(bankName)
}
