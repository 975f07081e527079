package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.view.activity.MainActivity
import manager.UserInfoManager

class CommentResultObserver(private val owner: Any, private val index: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (index) {
            // 取得请求头密钥：保存后登录司机
            2 -> {
                val activity = owner as MainActivity
                if (value.isNullOrEmpty()) return
                Constant.headSecret = value
                UserInfoManager.getInstance().saveHeadSecretInfo(activity, value)
                activity.loadUserInfo()
            }
        }
    }
}
