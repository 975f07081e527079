/*
 * Hands each PagingData that a flow emits to the adapter of WayPriceAllActivity, so the activity
 * can collect its waybill stream with this collector.
 */
package com.ralrira.kyunt.view.activity

import androidx.paging.PagingData
import com.ralrira.kyunt.model.response.WaybillListBean
import kotlinx.coroutines.flow.FlowCollector

class pagingDataCollector(private val activity: WayPriceAllActivity):FlowCollector<PagingData<WaybillListBean.ContentBean>> {
    override suspend fun emit(value: PagingData<WaybillListBean.ContentBean>) {
        activity.adapter.submitData(value)
    }
}
