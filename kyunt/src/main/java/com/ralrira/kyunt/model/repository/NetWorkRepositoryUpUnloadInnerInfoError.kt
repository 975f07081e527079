/*
 * Hands a failure from the inner-info upload to NetWorkRepository.extracted, with this collector
 * as the receiver.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 上传内部信息的异常处理
 */
suspend fun FlowCollector<RepoResponse<Boolean>>.upUnloadInnerInfoError(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
