/*
 * Deletes one bank entry by wrapping its id in a request and emitting the service reply.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.DeleteBankRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The single id becomes a one-element ids array, e.g. "7" gives ids = ["7"].
 */
fun NetWorkRepository.deleteBank(id: String): suspend FlowCollector<RepoResponse<Any>>.() -> Unit = {
    val params = DeleteBankRequest()
    params.ids = arrayOf(id)
    val response = netWorkService.deleteBank(params)
    setNullMsg(response)
    emit(response)
}
