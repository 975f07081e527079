package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import h3.c_2

/**
 * 上传内部信息的异常处理
 */
suspend fun c_2<RepoResponse<Boolean>>.upUnloadInnerInfoError(e: Throwable) {
    // with puts NetWorkRepository in scope, so extracted runs with this receiver still implicit.
    with(NetWorkRepository) { extracted(e) }
}
