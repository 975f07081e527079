/*
 * A single shared factory that gives Paging a new RepoPagingSource over the network service on
 * every call.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.RepoPagingSource
import com.ralrira.kyunt.model.response.Repo

object GetRepoPagingDataFactory : () -> PagingSource<Int, Repo> {
    override fun invoke(): PagingSource<Int, Repo> {
        return RepoPagingSource(NetWorkRepository.netWorkService)
    }
}
