package callback

import android.app.Activity
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.VersionResponse
import com.ralrira.kyunt.view.activity.SettingActivity
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity
import com.ralrira.kyunt.view.dialog.VersionDialog
import util.ToastUtils

class LocationObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 检查更新：比本版本（请求头 app-version 26）新才弹窗
            4 -> {
                val activity = owner as SettingActivity
                val version = value as VersionResponse? ?: return
                if (version.appVersion > 26) VersionDialog(activity, version).show()
                else ToastUtils.show("已是最新版本")
            }
            // 异常上报结果
            6 -> {
                val activity = owner as WaybillErrorUploadActivity
                activity.dismissLoading()
                if (value == true) {
                    ToastUtils.show("上报成功")
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
