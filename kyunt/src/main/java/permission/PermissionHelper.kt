package permission

import android.content.Context
import permissions.dispatcher.PermissionUtils

object PermissionHelper {
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        PermissionUtils.hasSelfPermissions(context, *permissions)
}
