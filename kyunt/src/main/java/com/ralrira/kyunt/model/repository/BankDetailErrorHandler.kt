/*
 * Extension on a paging flow collector that, for any throwable, shows a fixed toast and emits
 * nothing.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingData
import com.ralrira.kyunt.model.response.BankDetailResponse
import util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PagingData<BankDetailResponse>>.handleBankDetailError(e: Throwable) {
    ToastUtils.showToast("网络异常")
}
