package com.ralrira.kyunt.view.activity

import androidx.paging.PagingData

import com.ralrira.kyunt.model.response.WaybillListBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用来接收新的分页数据流并更新到Adapter
 */
class PagingCollector(val activity: WaybillAllActivity) :
    FlowCollector<PagingData<WaybillListBean.ContentBean>> {
    /**
     * Each emitted generation replaces the adapter's contents; submitData suspends while doing so.
     */
    override suspend fun emit(value: PagingData<WaybillListBean.ContentBean>) {
        activity.adapter.submitData(value)
    }
}
