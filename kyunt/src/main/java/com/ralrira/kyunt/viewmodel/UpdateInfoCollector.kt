/*
 * Copies the version payload into versionInfo when the response code is "200". Otherwise it shows
 * the server message and leaves versionInfo unchanged, so observers get no new value.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.VersionResponse
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class UpdateInfoCollector(private val viewModel: SettingAModel): FlowCollector<RepoResponse<VersionResponse>> {
    override suspend fun emit(value: RepoResponse<VersionResponse>) {
        if(value.code == "200") {
            viewModel.versionInfo?.value = value.t
        }else {
            ToastUtils.show(value.msg)
        }
    }
}
