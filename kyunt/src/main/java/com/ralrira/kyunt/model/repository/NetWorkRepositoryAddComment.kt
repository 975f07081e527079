package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.CommentGRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *添加评论
 */

fun NetWorkRepository.addComment(request: CommentGRequest): suspend FlowCollector<RepoResponse<Any>>.() -> Unit = {
    val response = netWorkService.addComment(request)
    setNullMsg(response)
    emit(response)
}
