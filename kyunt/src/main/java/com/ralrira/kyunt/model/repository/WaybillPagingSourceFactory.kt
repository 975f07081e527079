/*
 * Implements the function type so it can serve as Paging's source factory.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.WaybillPagingSource
import com.ralrira.kyunt.model.response.WaybillListBean

/**
 * 运单列表页码容器实现 工厂模式
 */
class WaybillPagingSourceFactory(private val map: HashMap<String, Any>) :
    () -> PagingSource<Int, WaybillListBean.ContentBean> {
    /**
     * Builds a new source on each call, because Paging never reuses an invalidated one.
     */
    override fun invoke(): PagingSource<Int, WaybillListBean.ContentBean> =
        WaybillPagingSource(NetWorkRepository.netWorkService, map)
}
