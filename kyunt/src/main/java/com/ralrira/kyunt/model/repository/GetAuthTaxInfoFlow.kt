/*
 * Cold flow fetching tax authorization info and emitting one response per collection.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.AuthorTaxResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//获取授权税务信息
fun getAuthTaxInfoFlow(bean: SignERequest) = flow<RepoResponse<AuthorTaxResponse>> {
    val response = NetWorkRepository.netWorkService.getAuthorTax(bean)
    // Collectors only receive the response after setNullMsg has processed it.
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
