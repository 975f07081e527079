/*
 * Supplies paged message content of one type to the Paging library.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.MessagePagingSource
import com.ralrira.kyunt.model.response.MessageInfoResponse

class GetMessageListFactory(private val type: Int) : () -> PagingSource<Int, MessageInfoResponse.ContentBean> {
    /**
     * Each call returns a fresh source, because Paging needs a new one after every invalidation.
     */
    override fun invoke(): PagingSource<Int, MessageInfoResponse.ContentBean> {
        return MessagePagingSource(NetWorkRepository.netWorkService, type)
    }
}
