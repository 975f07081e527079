/*
 * Maps each arrived-status response from the repository flow onto the owning view model's result
 * LiveData.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

class ArrivedStatusCollector(private val model: WaybillInnerArrivedAModel) :
    FlowCollector<RepoResponse<Boolean>> {

    override suspend fun emit(value: RepoResponse<Boolean>) {
        // Only the exact code "200" counts as success; any other code, including null, shows msg
        // and posts false.
        if ("200" != value.code) {
            ToastUtils.show(value.msg)
            model.result.value = false
        } else {
            model.result.value = true
        }
    }

}
