/*
 * Calls searchRepos with the fixed arguments 1 and 10, runs setNullMsg on the response, then emits
 * it.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.Repo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<List<Repo>>>.getData() {
    val response = NetWorkRepository.netWorkService.searchRepos(1, 10)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
