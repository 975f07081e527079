package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.view.activity.LoginActivity
import manager.UserInfoManager

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<String> {
    override fun onChanged(value: String) {
        when (index) {
            // 取得请求头密钥：保存后进入主页
            3 -> {
                val activity = owner as LoginActivity
                Constant.headSecret = value
                UserInfoManager.getInstance().saveHeadSecretInfo(activity, value)
                activity.dismissLoading()
                activity.startActivity(Intent().setClassName(activity, "com.ralrira.kyunt.view.activity.MainActivity"))
                activity.finish()
            }
        }
    }
}
