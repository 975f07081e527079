/*
 * Handles each upload response on the main thread by showing the server message when the result
 * list is null or empty, then publishing the list, even a null one, to the view model's
 * uploadResult.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import util.ToastUtils

class UploadResultCollector<T>(val viewModel: SignAViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val response = value as RepoResponse<List<BaseUploadResponse>>
        // LiveData.value may only be set on the main thread, so the toast and the assignment run
        // under Dispatchers.Main.
        withContext(Dispatchers.Main){
            if (response.t != null) {
                if (response.t!!.isEmpty())
                    ToastUtils.showShort(response.msg)
            } else {
                ToastUtils.showShort(response.msg)
            }
            viewModel.uploadResult?.value = response.t
        }
    }
}
