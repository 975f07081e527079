/*
 * Holds order code, creation way and vehicle ID for waybill creation, all non-null.
 */
package com.ralrira.kyunt.model.request

data class CreateWaybillRequest(
        /**
         * 订单CODE
         */
        var orderCode:String,
        /**
         * 建单方式
         */
        var createWay:String,
        /**
         * 车辆ID
         */
        var vehicleId:String
)
