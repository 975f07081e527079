/*
 * Carries a driver's current latitude and longitude for a dispatch batch; every field may be null.
 */
package com.ralrira.kyunt.model.request

data class LocationRequest(
        /**
         * 排车单CODE
         */
        var dispatchBatchCode: String?,
        /**
         * 排车单ID
         */
        var dispatchBatchId: String?,
        /**
         * 司机当前位置：纬度
         */
        var latitude: Double?,
        /**
         * 司机当前位置：经度
         */
        var longitude: Double?
)
