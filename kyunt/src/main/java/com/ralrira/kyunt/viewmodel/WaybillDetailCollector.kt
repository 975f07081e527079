/*
 * Copies each WaybillInnerBean from the detail flow unchanged into the owning view model's
 * waybillBean LiveData.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.WaybillInnerBean
import kotlinx.coroutines.flow.FlowCollector

class WaybillDetailCollector(private val model: WaybillInnerDetailAModel) :
    FlowCollector<WaybillInnerBean> {

    override suspend fun emit(value: WaybillInnerBean) {
            model.waybillBean.value = value
    }

}
