/*
 * Mutable filter set for waybill list search, covering time range, driver, status codes and
 * paging; every field starts null.
 */
package com.ralrira.kyunt.model.request

/**
 * 运单列表 搜索接口
 */
class WaybillBeanRequest {

    var driveId: String? = null
    /**
     * 根据设定好的时间进行筛选
     */
    var endTime: String? = null

    var page: Int? = null

    var payStatus: Int? = null

    var riskStatus: Int? = null

    var size: Int? = null

    /**
     * 运输阶段
     */
    var status: Int? = null

    var startTime: String? = null
    /**
     * 运输方式
     */
    var type: Int? = null
}
