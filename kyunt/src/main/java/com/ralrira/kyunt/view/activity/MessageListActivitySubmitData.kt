package com.ralrira.kyunt.view.activity

import androidx.paging.PagingData
import com.ralrira.kyunt.model.response.MessageInfoResponse

/**
 * Passes message paging data to the list activity's adapter; it suspends, so call it from a
 * coroutine.
 */
suspend fun MessageListActivity.submitData(data: PagingData<MessageInfoResponse.ContentBean>) {
    adapter.submitData(data)
}
