package com.ralrira.kyunt.model

/**
 * App-wide values: the session token and approve header read by ConsumerInterceptor, the push
 * keys, the customer-service number, the work-tab ids and the camera request codes.
 */
object Constant {

    /** Sent as "Authorization: Bearer <token>"; empty means no header. */
    var token: String = ""

    /** Sent as "X-Approve"; empty means no header. */
    var headSecret: String = ""

    const val servicePhone = "400-000-0000"

    const val PUSH_APP_ID = "kyunt-push-app"
    const val PUSH_MI_ID = "kyunt-mi-id"
    const val PUSH_MI_KEY = "kyunt-mi-key"

    // 工作台入口
    const val RUN_ORDER = 1
    const val GOODS_SOURCE = 2
    const val EMPTY_CAR = 3
    const val PRICE_ORDER = 4
    const val CAR_TEAM = 5
    const val EVALUATE_ITEM = 6

    // 拍照/相册请求码 (distinct from the dictionary codes 11..16)
    const val REQUEST_CODE_CAMERA_FRONT = 101
    const val REQUEST_CODE_CAMERA_BACK = 102
    const val REQUEST_CODE_CAMERA_BACK_2 = 103
    const val REQUEST_CODE_CAMERA_ADD_FRONT = 104
    const val REQUEST_CODE_CAMERA_ADD_BACK = 105
    const val REQUEST_CODE_CAMERA_OTHER_1 = 106
    const val REQUEST_CODE_CAMERA_OTHER_2 = 107
    const val REQUEST_CODE_CAMERA_LOAD = 108
}
