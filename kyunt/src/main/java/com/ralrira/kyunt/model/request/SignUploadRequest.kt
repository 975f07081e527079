/*
 * Ties a signed-receipt image URL to a dispatch batch ID and driver ID.
 */
package com.ralrira.kyunt.model.request

data class SignUploadRequest(
        /**
         * 排车单ID
         */
        var dispatchBatchId:String,
        /***
         * 司机ID
         */
        var driverId:String,
        /**
         *签收图片地址
         */
        var url:String
)
