package listener

import android.content.Context
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.VersionResponse
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.dialog.VersionDialog

class UpdateInfoObserver(private val owner: Any, private val index: Int) : Observer<VersionResponse?> {
    override fun onChanged(value: VersionResponse?) {
        when (index) {
            // 新版本提示：比本版本（请求头 app-version 26）新才提示；非强制更新在“稍后”后的间隔内不再提示
            2 -> {
                val activity = owner as MainActivity
                val version = value ?: return
                if (version.appVersion <= 26) return
                val later = activity.getSharedPreferences("loginKey", Context.MODE_PRIVATE).getLong("updateTime", 0L)
                if (!version.isForce && System.currentTimeMillis() - later < version.intervalTime) return
                VersionDialog(activity, version).show()
            }
        }
    }
}
