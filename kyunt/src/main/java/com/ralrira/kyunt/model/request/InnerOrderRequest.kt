/*
 * Links an internal dispatch batch ID to its order IDs; both start null.
 */
package com.ralrira.kyunt.model.request

class InnerOrderRequest {
    /**
     * 内部排车单ID
     */
    var id: String? = null
    var orderIds: MutableList<String>? = null
}
