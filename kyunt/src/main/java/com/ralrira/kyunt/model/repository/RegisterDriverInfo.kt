/*
 * Submits driver registration and emits the DriverUserInfo-typed response into this flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

// 提交司机信息
suspend fun FlowCollector<RepoResponse<DriverUserInfo>>.registerDriverInfo(request : DriverRegisterRequest){
    // If this call throws, emit is skipped and the error propagates out of this function.
    NetWorkRepository.netWorkService.registerDriverUser(request).run {
        NetWorkRepository.setNullMsg(this)
        emit(this)
    }
}
