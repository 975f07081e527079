/*
 * Returns a factory that builds a new DictPagingSource on every call, each reading the same map
 * instance.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.DictPagingSource
import com.ralrira.kyunt.model.response.CarDictResponse

internal fun carDictListSource(map: HashMap<String, Any>): () -> PagingSource<Int, CarDictResponse.ContentBean> {
    return { DictPagingSource(NetWorkRepository.netWorkService, map) }
}
