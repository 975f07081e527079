package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.ComplaintInfoResponse

class ComplaintPagingSource(var service: NetWorkService) : PagingSource<Int, ComplaintInfoResponse.ContentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ComplaintInfoResponse.ContentBean> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            // 执行请求
            val response = service.getComplaint(pageSize, currentKey)

            val repos = (response.t as ComplaintInfoResponse?)?.content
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

    override fun getRefreshKey(state: PagingState<Int, ComplaintInfoResponse.ContentBean>): Int? {
        return null
    }
}
