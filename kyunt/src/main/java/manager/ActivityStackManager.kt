package manager

import android.app.Activity
import java.util.Stack

/**
 * Keeps the app's live activities (BaseActivity adds and removes each one), so a screen can close
 * others by class.
 */
class ActivityStackManager private constructor() {
    val stack: Stack<Activity>? = Stack()

    /** Finishes every live activity of the given class. */
    fun finishActivity(cls: Class<*>) {
        stack?.filter { cls.isInstance(it) }?.forEach { it.finish() }
    }

    /** Finishes every live activity that is not of the given class. */
    fun finishOtherActivities(cls: Class<*>) {
        stack?.filter { !cls.isInstance(it) }?.forEach { it.finish() }
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance(): ActivityStackManager = instance
    }
}
