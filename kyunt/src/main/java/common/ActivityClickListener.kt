package common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ralrira.kyunt.view.activity.BasePermissionActivity

class ActivityClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 权限弹窗“立即开启”：去应用设置页
            1 -> {
                val activity = owner as BasePermissionActivity
                activity.dialog?.dismiss()
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
                )
            }
        }
    }
}
