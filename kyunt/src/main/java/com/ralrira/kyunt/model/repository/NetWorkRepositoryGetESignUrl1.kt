/*
 * Passes the parameter map to getESignUrl, applies setNullMsg to the response and emits it to the
 * collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取电子签名url
 */
suspend fun FlowCollector<RepoResponse<String>>.getESignUrl(map: HashMap<String, Any>) {
    val response = NetWorkRepository.netWorkService.getESignUrl(map)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
