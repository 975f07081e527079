package com.ralrira.kyunt.model.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ralrira.kyunt.model.network.NetWorkService
import com.ralrira.kyunt.model.response.CarDictResponse

/**
 * Each load writes page and size into the map passed in, next to the dictionary type and label.
 */
class DictPagingSource(var service: NetWorkService, var map: HashMap<String, Any>) : PagingSource<Int, CarDictResponse.ContentBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CarDictResponse.ContentBean> {
        return try {
            // 起始页码
            val currentKey = params.key ?: 1
            // 设置每页大小
            val pageSize = params.loadSize
            map["page"] = currentKey
            map["size"] = pageSize
            // 执行请求
            val response = service.getCarDict(map)

            val repos = (response.t as CarDictResponse?)?.contentBeans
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

    override fun getRefreshKey(state: PagingState<Int, CarDictResponse.ContentBean>): Int? {
        return null
    }
}
