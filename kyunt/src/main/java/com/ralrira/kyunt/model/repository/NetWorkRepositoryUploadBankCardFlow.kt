/*
 * Sends a multipart bank-card upload through the network service and emits the returned response
 * into the collecting flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BankInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

/**
 * 上传银行卡
 */
suspend fun FlowCollector<RepoResponse<List<BankInfoResponse>>>.uploadBankCardFlow(body: Ref.ObjectRef<MultipartBody>) {
    val response = NetWorkRepository.netWorkService.uploadBankCard(body.element)
    // setNullMsg runs before emit, so collectors only ever receive the response after that call.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
