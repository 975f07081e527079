package callback

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.view.activity.LoginActivity
import com.ralrira.kyunt.view.activity.SettingActivity
import manager.ActivityStackManager
import manager.UserInfoManager
import store.UserInfoStore
import util.ToastUtils

class LicenseResultObserver(private val owner: Any, private val index: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (index) {
            // 注销账号：清掉会话，回到登录页
            1 -> if (value == true) {
                val activity = owner as SettingActivity
                ToastUtils.show("账号已删除")
                UserInfoStore.clear(activity)
                UserInfoManager.get().userInfo = null
                Constant.token = ""
                activity.startActivity(Intent(activity, LoginActivity::class.java))
                ActivityStackManager.getInstance().finishOtherActivities(LoginActivity::class.java)
            }
        }
    }
}
