/*
 * Maps the deletion response onto deleteResult: code "200" posts the payload, and any other code
 * posts false and shows the server message.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class DeleteInfoCollector(private val viewModel: SettingAModel): FlowCollector<RepoResponse<Boolean>> {
    override suspend fun emit(value: RepoResponse<Boolean>) {
        if(value.code == "200") {
            viewModel.deleteResult?.value = value.t
        }else {
            viewModel.deleteResult?.value = false
            ToastUtils.show(value.msg)
        }
    }
}
