/*
 * Shows an update prompt for a VersionResponse and drives an in-app APK download through the
 * system DownloadManager. The confirm button moves through several states set by the progress
 * listener: disabled while downloading, "立即安装" when done, and "重新下载" on failure. onClick checks
 * the button text to choose between installing and (re)starting a download. On Android 8.0+, a
 * download starts only once the app may request package installs; otherwise the user is sent to
 * settings. A forced update hides the close icon, so the dialog cannot be dismissed.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogVersionBinding
import com.ralrira.kyunt.model.response.VersionResponse
import o1.DownloadPoller
import o1.DownloadTask
import o1.ProgressListener
import util.ToastUtils
import java.io.File

class VersionDialog(context: Context, val response: VersionResponse) : Dialog(context, R.style.DialogTheme), View.OnClickListener {

    /**
     * Stays null until the first start(). onClick needs it to be non-null, together with the
     * install label, before it calls installApk.
     */
    var downloader: DownloadTask? = null
    lateinit var binding: DialogVersionBinding

    fun start() {
        // Disabled so repeated taps cannot queue more downloads. The listener enables it again on
        // completion or failure.
        findViewById<AppCompatButton>(R.id.confirm_button)!!.isClickable = false
        val task = DownloadTask(context)
        downloader = task
        val url = response.url
        val progressListener = object : ProgressListener {
            override fun onProgressChange(curr: Boolean, progress: Int) {
                // curr false means the download did not succeed. The button is re-enabled as a
                // retry, and tapping it calls start() again with a new task.
                if (curr) {
                    findViewById<AppCompatButton>(R.id.confirm_button)!!.text = "下载进度${progress}%"
                    // At 100 the label becomes "立即安装", the exact text that onClick compares to
                    // trigger installation.
                    if (progress == 100) {
                        findViewById<AppCompatButton>(R.id.confirm_button)!!.isClickable = true
                        findViewById<AppCompatButton>(R.id.confirm_button)!!.text = "立即安装"
                    }
                } else {
                    findViewById<AppCompatButton>(R.id.confirm_button)!!.isClickable = true
                    findViewById<AppCompatButton>(R.id.confirm_button)!!.text = "重新下载"
                }
            }

        }
        ToastUtils.showCenterToast("正在下载更新中，请耐心等待")
        task.progressListener = progressListener
        // This path must match the destination given to the request below: the external files dir,
        // then "Download", then "星途.apk".
        task.apkPath = task.context.getExternalFilesDir("")!!.absolutePath + "/Download/星途.apk"
        //删除旧的安装包
        val file = File(task.apkPath)
        if (file.exists()) {
            file.delete()
        }
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedOverRoaming(false)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setTitle("星途下载升级中")
        request.setVisibleInDownloadsUi(true)
        request.setDestinationInExternalFilesDir(task.context, "Download", "星途.apk")
        val downloadManager = task.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        task.downloadManager = downloadManager
        // The task holds the manager and the enqueue id so the poller can query this download.
        task.downloadId = downloadManager.enqueue(request)
        //500ms 后开始查询下载进度
        task.handler.postDelayed(DownloadPoller(task), 500L)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_button -> {
                // Matching on the label ties installation to the state set by the listener at
                // 100%.
                if (null != downloader && "立即安装" == findViewById<AppCompatButton>(R.id.confirm_button)!!.text){
                    downloader?.installApk()
                    return
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    start()
                } else {
                    // Without permission, the user is only sent to the settings screen. They must
                    // tap the button again afterwards to start the download.
                    if (!context.packageManager.canRequestPackageInstalls()) {
                        ToastUtils.showCenterToast("请先授权本地安装")
                        val packageURI: Uri = Uri.parse("package:" + context.packageName)
                        //注意这个是8.0新API
                        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
                        context.startActivity(intent)
                        return
                    } else start()
                }
            }
            // The close icon dismisses the prompt and stores the dismissal time under "updateTime"
            // in the "loginKey" preferences.
            R.id.icon_image -> {
                cancel()
                val updateTime = System.currentTimeMillis()
                context.getSharedPreferences("loginKey", Context.MODE_PRIVATE).edit()
                    .putLong("updateTime", updateTime).apply()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVersionBinding.inflate(layoutInflater)

        //设置显示的view
        setContentView(binding.root)
        //设置点击事件
        binding.iconImage.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)

        setCancelable(false) //不允许取消
        setCanceledOnTouchOutside(false);//触摸外部不可隐藏

        // The first 5 characters, "发现新版本", are drawn at 20dp. The version line below keeps the
        // default size.
        var spannableString = SpannableString("发现新版本\nV${response.appVersionName}")
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true), 0, 5,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.contentText.text = spannableString

        // Each "|" in updateDesc becomes a line break, so "a|b" shows as two lines. The
        // 4-character "更新内容" heading is set to 14dp in #333333.
        spannableString = SpannableString("更新内容\n${response.updateDesc.replace("|", "\n")}")
        spannableString.setSpan(
            AbsoluteSizeSpan(14, true), 0, 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val blackColor = Color.parseColor("#333333")
        spannableString.setSpan(
            ForegroundColorSpan(blackColor), 0, 4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.titleText.text = spannableString

        // With the icon gone and cancelling disabled, the only way forward is to update.
        if (response.isForce) {
            binding.iconImage.visibility = View.GONE
        }
    }
}
