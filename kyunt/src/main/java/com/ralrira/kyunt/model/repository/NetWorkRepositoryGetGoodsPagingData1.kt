/*
 * Paging source factory for the goods list, bound to one parameter map.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.GoodsPagingSource
import com.ralrira.kyunt.model.response.GoodsSourceListBean

/**
 *货源列表
 */
class NetWorkRepositoryGetGoodsPagingData1(private val map: HashMap<String, Any>) :
    () -> PagingSource<Int, GoodsSourceListBean.ContentBean> {
    /**
     * Builds a new source on each call, since Paging needs a fresh one after invalidation.
     */
    override fun invoke(): PagingSource<Int, GoodsSourceListBean.ContentBean> =
        GoodsPagingSource(NetWorkRepository.netWorkService, map)

}
