package util

import android.content.Context
import android.content.pm.PackageManager

object AppInstallUtils {
    // 是否装了某个应用（高德/百度地图导航）
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
