package util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import manager.ActivityStackManager

/**
 * Toasts without a Context at hand: they use the application of the newest live activity, and are
 * shown on the main thread (network converters call in from OkHttp threads). A null message, or no
 * live activity, shows nothing.
 */
object ToastUtils {

    @JvmStatic
    fun show(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT, false)
    }

    @JvmStatic
    fun showToast(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT, false)
    }

    @JvmStatic
    fun showShort(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT, false)
    }

    @JvmStatic
    fun showShortToast(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT, false)
    }

    @JvmStatic
    fun showCenterToast(msg: String?) {
        toast(msg, Toast.LENGTH_SHORT, true)
    }

    private fun toast(msg: String?, duration: Int, center: Boolean) {
        if (msg == null) return
        val show = Runnable {
            val activity = ActivityStackManager.getInstance().stack?.lastOrNull() ?: return@Runnable
            val toast = Toast.makeText(activity.applicationContext, msg, duration)
            if (center) toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run()
        else Handler(Looper.getMainLooper()).post(show)
    }
}

fun String.show() = ToastUtils.show(this)

fun String?.toast() = ToastUtils.show(this)
