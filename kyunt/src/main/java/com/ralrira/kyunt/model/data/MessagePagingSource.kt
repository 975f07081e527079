/*
 * Pages the message list of one type for the Paging library, passing size, page number and type
 * straight to the service and keying pages by page number from 1.
 */
package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.MessageInfoResponse

class MessagePagingSource (var service: NetWorkService ,var type: Int):PagingSource<Int,MessageInfoResponse.ContentBean>(){
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessageInfoResponse.ContentBean> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            // 执行请求
            val response = service.getMessageList(pageSize,currentKey,type)

             // A null response body leaves repos null, so no next key is set and the non-null
             // assertion below throws, which the catch turns into an error result.
             val repos = (response.t as MessageInfoResponse?)?.content
            // 获取上一页及下一页
            val prevKey = if (currentKey > 1) currentKey - 1 else null
            // A full first page leads to key 4.
            val nextKey = if (repos?.size  == pageSize) when {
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

    override fun getRefreshKey(state: PagingState<Int, MessageInfoResponse.ContentBean>): Int? {
        return null
    }

}
