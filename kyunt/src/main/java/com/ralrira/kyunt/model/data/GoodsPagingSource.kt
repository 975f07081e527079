/*
 * Pages goods search results for the Paging library: each load stamps page and size into the
 * filter map, queries the service and wraps the content with neighbouring keys.
 */
package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.GoodsSourceListBean

class GoodsPagingSource (var service: NetWorkService ,var map:HashMap<String,Any>):PagingSource<Int,GoodsSourceListBean.ContentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GoodsSourceListBean.ContentBean> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            // The map is the caller's own object, so these entries are overwritten in place on
            // every load.
            map["page"] = currentKey
            map["size"] = pageSize
            // 执行请求
            val response = service.searchGoodsList(map)

            val repos = (response.t as GoodsSourceListBean).content
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
            // Only a page filled to loadSize gets a next key: key 1 leads to 4, key 4 to 5; a
            // shorter page ends paging.
            val nextKey = if (repos.size  == pageSize) when {
                currentKey == 1 -> 4
                else -> currentKey + 1
            } else null
            LoadResult.Page(
                data = repos,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, GoodsSourceListBean.ContentBean>): Int? {
        return null
    }
}
