package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.BankInfoResponse
import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2
import kotlin.jvm.internal.Ref
import o3.w_2

/**
 * 上传银行卡
 */
suspend fun c_2<RepoResponse<List<BankInfoResponse>>>.uploadBankCardFlow(build: Ref.ObjectRef<w_2>) {
    val response = NetWorkRepository.netWorkService.uploadBankCard(build.element)
    // Called before emit, so the emitted response already has setNullMsg applied.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
