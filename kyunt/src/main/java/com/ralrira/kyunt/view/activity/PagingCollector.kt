package com.ralrira.kyunt.view.activity

import androidx.paging.PagingData
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.model.response.WaybillListBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted page stream to the adapter of the screen that collects it (offer history or
 * the waybill list), replacing the previous one.
 */
@Suppress("UNCHECKED_CAST")
class PagingCollector<T : Any>(private val activity: BaseActivity) : FlowCollector<PagingData<T>> {
    override suspend fun emit(value: PagingData<T>) {
        when (activity) {
            is GoodsHistoryActivity -> activity.adapter.submitData(value as PagingData<GoodsSourceListBean.ContentBean>)
            is WaybillAllActivity -> activity.adapter.submitData(value as PagingData<WaybillListBean.ContentBean>)
        }
    }
}
