/*
 * Cold flow that calls deleteUser with no arguments when collected and emits its single response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.flow

//司机删除请求
fun driverDeleteFlow() =
    flow<RepoResponse<Boolean>> {
        val response = NetWorkRepository.netWorkService.deleteUser()
        NetWorkRepository.setNullMsg(response)
        emit(response)
    }
