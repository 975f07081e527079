/*
 * Factory lambda creating a fresh ComplaintPagingSource per call, since Paging cannot reuse an
 * invalidated source.
 */
package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.ComplaintPagingSource
import com.ralrira.kyunt.model.response.ComplaintInfoResponse

internal val complaintSource: () -> PagingSource<Int, ComplaintInfoResponse.ContentBean> =
    { ComplaintPagingSource(NetWorkRepository.netWorkService) }
