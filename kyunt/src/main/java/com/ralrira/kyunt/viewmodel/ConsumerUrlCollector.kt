/*
 * Publishes each emitted URL response's payload t to the view model's consumerUrl LiveData.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.ConsumerUrlResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class ConsumerUrlCollector<T>(private val viewModel: ConsumerListAViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res =
            value as RepoResponse<ConsumerUrlResponse>
        // The code is compared as a string, so only the exact text "200" counts as success.
        if (res.code == "200") {
            viewModel.consumerUrl?.value = res.t
        } else {
            // A non-200 code still publishes t, then shows msg as a toast.
            viewModel.consumerUrl?.value = res.t
            ToastUtils.show(res.msg)
        }
    }
}
