/*
 * Sends a RegisterRequest to reset the password and emits the response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.RegisterRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/*
* 重置密码
* */
suspend fun FlowCollector<RepoResponse<Any>>.resetPassword(request: RegisterRequest){
    NetWorkRepository.netWorkService.resetPassword(request).run {
        // Runs before emit so the emitted response carries its changes.
        NetWorkRepository.setNullMsg(this)
        emit(this)
    }
}
