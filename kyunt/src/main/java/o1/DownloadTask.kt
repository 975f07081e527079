package o1

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider
import java.io.File

/**
 * 新版本安装包的下载任务：DownloadManager 下载，DownloadPoller 轮询进度，完成后安装。
 */
class DownloadTask(val context: Context) {
    var progressListener: ProgressListener? = null
    var apkPath: String = ""
    var downloadManager: DownloadManager? = null
    var downloadId: Long = -1
    val handler = Handler(Looper.getMainLooper())

    fun installApk() {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(apkPath))
        context.startActivity(Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        })
    }
}
