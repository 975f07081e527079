package o1

import android.app.DownloadManager

/**
 * 每 500 毫秒查询一次下载进度，结束（成功或失败）后停止。
 */
class DownloadPoller(private val task: DownloadTask) : Runnable {
    override fun run() {
        val manager = task.downloadManager ?: return
        manager.query(DownloadManager.Query().setFilterById(task.downloadId)).use { cursor ->
            if (!cursor.moveToFirst()) {
                task.progressListener?.onProgressChange(false, 0)
                return
            }
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            when (status) {
                DownloadManager.STATUS_SUCCESSFUL -> task.progressListener?.onProgressChange(true, 100)
                DownloadManager.STATUS_FAILED -> task.progressListener?.onProgressChange(false, 0)
                else -> {
                    if (total > 0) task.progressListener?.onProgressChange(true, (done * 99 / total).toInt())
                    task.handler.postDelayed(this, 500L)
                }
            }
        }
    }
}
