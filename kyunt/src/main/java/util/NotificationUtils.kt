package util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    // 系统通知是否打开
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
