/*
 * Implementing Function0 lets an instance serve wherever a no-argument PagingSource factory is
 * expected.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.WaybillErrorPagingSource
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse
import java.util.HashMap

class WaybillErrorListSource(private val map: HashMap<String, Any>) :
    Function0<PagingSource<Int, WaybillErrorInfoResponse>> {
    /**
     * Each call builds a new paging source over the shared network service and the same map,
     * because Paging cannot reuse an invalidated source.
     */
    override fun invoke(): PagingSource<Int, WaybillErrorInfoResponse> {
        return WaybillErrorPagingSource(NetWorkRepository.netWorkService, map)
    }
}
