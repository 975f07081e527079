/*
 * Cold flow fetching driver info: every collector triggers a fresh request and gets one response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//获取司机信息
fun driverInfoFlow() = flow<RepoResponse<DriverUserInfo>> {
    val response = NetWorkRepository.netWorkService.driverInfo()
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
