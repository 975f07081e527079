/*
 * Writes the waybill payload of each repository response into the view model's waybill LiveData.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class CreateWaybillResultCollector<T>(val viewModel: WayCreateFViewModel) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        val response = value as RepoResponse<WaybillBean>
        // When the code is anything other than "200", the payload is still published, and the
        // server message is also shown as a short toast.
        if (response.code.equals("200")) {
            viewModel.waybill?.value = response.t
        } else {
            viewModel.waybill?.value = response.t
            ToastUtils.showShort(response.msg)
        }
    }
}
