package support

import android.Manifest

object PermissionGroups {
    // 扫码所需权限
    @JvmField
    val SCAN = arrayOf(Manifest.permission.CAMERA)
}
