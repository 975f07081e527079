/*
 * Pages repository search results for the Paging library, asking the service for a page number and
 * load size and treating the response body as the list itself.
 */
package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.Repo

class RepoPagingSource (var service: NetWorkService):PagingSource<Int,Repo>(){
    /**
     * A null refresh key makes a refresh start again at page 1, the default in load.
     */
    override fun getRefreshKey(state: PagingState<Int, Repo>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Repo> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            // 执行请求
            val response = service.searchRepos(currentKey, pageSize)
            // A null or non-list body throws here and the catch returns LoadResult.Error.
            val repos = response.t as List<Repo>
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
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
}
