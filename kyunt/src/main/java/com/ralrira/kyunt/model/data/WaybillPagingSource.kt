/*
 * Pages waybill list results for the Paging library, reusing the caller's filter map for page and
 * size and deriving previous and next keys from the page number.
 */
package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.WaybillListBean

class WaybillPagingSource (var service: NetWorkService ,var map:HashMap<String,Any>):PagingSource<Int,WaybillListBean.ContentBean>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WaybillListBean.ContentBean> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            // 执行请求
            map["page"] = currentKey
            map["size"] = pageSize
            val response = service.getWaybillList(map)

            // A null response body throws here; the catch turns it into LoadResult.Error, so the
            // list shows an error rather than an empty page.
            val repos = response.t!!.content
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
            // With a page size of 20, a full first page points to key 4 and a full page 4 to 5.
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

    override fun getRefreshKey(state: PagingState<Int, WaybillListBean.ContentBean>): Int? {
        return null
    }
}
