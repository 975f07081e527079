/*
 * Cold flow sending the login request on collection, then emitting the one response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.LoginRequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//司机登录
fun driverLoginFlow(request: LoginRequest) = flow<RepoResponse<DriverUserInfo>> {
    // Any thrown error ends the flow at the collector.
    val response = NetWorkRepository.netWorkService.driverLogin(request)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
