package com.ralrira.kyunt.view.activity

import android.os.Bundle
import eventbus.EventBusHelper

/**
 * 事件总线Activity
 */
open class BaseBusActivity : BaseActivity() {


    /**
     * Registered for the whole lifetime, matching the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusHelper.getInstance().register(this)
    }

    override fun onDestroy() {
        // Unregistered before super so no event arrives during teardown.
        EventBusHelper.getInstance().unregister(this)
        super.onDestroy()
    }
}
