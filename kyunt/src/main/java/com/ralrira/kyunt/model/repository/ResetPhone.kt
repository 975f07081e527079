/*
 * Requests a phone number reset and emits the Boolean-typed response.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.request.ResetPhoneRequest
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/*
* 重置手机号码
* @params request 请求体数据
* */
suspend fun FlowCollector<RepoResponse<Boolean>>.resetPhone(request: ResetPhoneRequest){
    NetWorkRepository.netWorkService.resetPhone(request).run {
        NetWorkRepository.setNullMsg(this)
        // Emits once per call, with the same response object that setNullMsg received.
        emit(this)
    }
}
