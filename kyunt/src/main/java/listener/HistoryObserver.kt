package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.view.activity.LoginActivity
import com.ralrira.kyunt.view.activity.MainActivity
import manager.UserInfoManager

class HistoryObserver(private val owner: Any, private val index: Int) : Observer<DriverUserInfo?> {
    override fun onChanged(value: DriverUserInfo?) {
        when (index) {
            // 司机登录结果：保存后开始推送；失败回登录页
            3 -> {
                val activity = owner as MainActivity
                if (value == null) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                    activity.finish()
                    return
                }
                UserInfoManager.getInstance().saveDriverUserInfo(activity, value)
                Constant.token = value.token
                activity.reloadAndStartPush()
            }
        }
    }
}
