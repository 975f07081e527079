package listener

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import kotlin.jvm.internal.Ref

class NotificationConfirmListener(
    private val activity: MainActivity,
    private val dialogRef: Ref.ObjectRef<CommenDialog>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 去系统设置打开通知
        dialogRef.element.dismiss()
        activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
    }
}
