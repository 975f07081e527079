/*
 * Hands an arrival-save error to NetWorkRepository's extracted, called within this flow
 * collector's scope.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/*
* 保存到货信息异常数据
* */
suspend fun FlowCollector<RepoResponse<Boolean>>.saveWaybillReadyError(e : Throwable){
    with(NetWorkRepository) { extracted(e) }
}
