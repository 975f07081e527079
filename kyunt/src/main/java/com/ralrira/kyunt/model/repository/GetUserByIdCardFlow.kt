/*
 * Looks up a user by phone and ID card number, runs setNullMsg on the response, then emits it to
 * the collector; if the request throws, nothing is emitted.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.ResetPhoneResponse
import kotlinx.coroutines.flow.FlowCollector

class GetUserByIdCardFlow(private val phone: String,private val idCard: String) {
    suspend fun invoke(collector: FlowCollector<RepoResponse<ResetPhoneResponse>>) {
        NetWorkRepository.netWorkService.getUserByIdCard(phone,idCard).apply {
            NetWorkRepository.setNullMsg(this)
        }.let { collector.emit(it) }
    }
}
