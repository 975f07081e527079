package common

import android.view.View
import com.ralrira.kyunt.view.activity.BasePermissionActivity

class ActivityCancelListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 权限弹窗“稍后开启”
            1 -> {
                val activity = owner as BasePermissionActivity
                activity.dialog?.dismiss()
                activity.handlePermissionFlag(activity.lastTimeFlag)
            }
        }
    }
}
