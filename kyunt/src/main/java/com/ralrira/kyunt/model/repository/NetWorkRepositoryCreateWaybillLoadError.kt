package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.CreateWaybillResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 *异常交给 extracted 处理
 */
fun NetWorkRepository.createWaybillLoadError(): suspend FlowCollector<RepoResponse<CreateWaybillResponse?>>.(Throwable) -> Unit = { e ->
    extracted(e)
}
