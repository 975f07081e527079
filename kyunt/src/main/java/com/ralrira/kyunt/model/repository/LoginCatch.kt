/*
 * Routes an error caught by a login flow to NetWorkRepository's shared extracted handling.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.UserInfo
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RepoResponse<UserInfo>>.loginCatch(e: Throwable) {
    with(NetWorkRepository) { extracted(e) }
}
