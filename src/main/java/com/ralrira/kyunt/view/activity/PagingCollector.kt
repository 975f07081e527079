package com.ralrira.kyunt.view.activity

import androidx.paging.PagingData
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted page stream to the activity's adapter, replacing the previous one.
 */
class PagingCollector(private val activity: GoodsHistoryActivity) : FlowCollector<PagingData<GoodsSourceListBean.ContentBean>> {
    override suspend fun emit(value: PagingData<GoodsSourceListBean.ContentBean>) {
        activity.adapter.submitData(value)
    }
}
