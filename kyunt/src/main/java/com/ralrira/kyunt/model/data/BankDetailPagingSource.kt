package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.BankDetailResponse

/**
 * Each load writes page and size into the map passed in, next to the search keys already there.
 */
class BankDetailPagingSource(var service: NetWorkService, var map: HashMap<String, Any>) : PagingSource<Int, BankDetailResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankDetailResponse> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            map["page"] = currentKey
            map["size"] = pageSize
            // 执行请求
            val response = service.getBankDetailList(map)

            val repos = response.t?.content
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
            val nextKey = if (repos?.size == pageSize) when {
                currentKey == 1 -> 4
                else -> currentKey + 1
            } else null
            LoadResult.Page(
                data = repos!!,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BankDetailResponse>): Int? {
        return null
    }
}
