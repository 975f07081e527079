package com.ralrira.kyunt.view.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * 主要是在 [org.greenrobot.eventbus.Subscribe]中使用
 *
 */
open class BaseBusFragment : Fragment() {
    /**
     * Entries live only as long as the view; onDestroyView clears them through clearCache, which
     * subclasses may override.
     */
    open var cache = LinkedHashMap<Any, Any>()

    open fun clearCache(){
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    /**
     * Final so subclasses cannot move or skip this step; one registration spans onCreate to
     * onDestroy and survives view recreation.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // register this fragment so its @Subscribe methods receive events
        EventBus.getDefault().register(this)
    }

    final override fun onDestroy() {
        // unregister before the fragment goes away
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
