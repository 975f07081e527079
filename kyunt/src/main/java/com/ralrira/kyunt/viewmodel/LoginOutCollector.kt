/*
 * For each logout response, whatever its code, shows a fixed toast and sets logoutStatus to true.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class LoginOutCollector(private val viewModel: SettingAModel): FlowCollector<RepoResponse<Any>> {
    override suspend fun emit(value: RepoResponse<Any>) {
        ToastUtils.show("退出登录")
        viewModel.logoutStatus?.value = true
    }
}
