/*
 * Pages waybill error records for the Paging library: each load writes page and size into the
 * caller's filter map, fetches a PageListBean and returns its content with neighbouring keys, or
 * an error result.
 */
package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.network.exception.ApiException
import com.ralrira.kyunt.model.response.PageListBean
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse

class WaybillErrorPagingSource (var service: NetWorkService ,var map:HashMap<String,Any>):PagingSource<Int,WaybillErrorInfoResponse>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WaybillErrorInfoResponse> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            map["page"] = currentKey
            map["size"] = pageSize
            // 执行请求
            val response = service.getWaybillErrorList(map)

            // A null body gives null content rather than throwing, which is handled explicitly
            // below.
            val repos = (response.t as PageListBean?)?.content
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
            // With null content repos?.size is null, never equal to pageSize, so nextKey stays
            // null.
            val nextKey = if (repos?.size  == pageSize) when {
                currentKey == 1 -> 4
                else -> currentKey + 1
            } else null
            // Null content becomes an ApiException error with code 500 instead of an empty page.
            if (repos == null)
                LoadResult.Error(ApiException("500", "获取异常信息错误"))
            else LoadResult.Page(
                data = repos,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, WaybillErrorInfoResponse>): Int? {
        return null
    }

}
