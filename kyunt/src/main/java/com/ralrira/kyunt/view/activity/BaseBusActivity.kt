/*
 * Registers each subclass instance with the default EventBus from onCreate, and unregisters it
 * before BaseActivity's teardown.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * 事件总线Activity
 */
open class BaseBusActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus.register throws when the class declares no @Subscribe method, so each subclass
        // needs at least one.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
