package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.view.activity.LoginActivity
import manager.UserInfoManager
import store.UserInfoStore

class LocationObserver(private val owner: Any, private val index: Int) : Observer<UserInfo?> {
    override fun onChanged(value: UserInfo?) {
        when (index) {
            // 登录结果：保存用户信息，再取请求头密钥
            2 -> {
                val activity = owner as LoginActivity
                if (value == null || value.token.isNullOrEmpty()) {
                    activity.dismissLoading()
                    return
                }
                UserInfoStore.saveUserInfo(activity, value)
                UserInfoManager.get().token = value.token
                activity.viewModel.getHeadSecret(value.phone)
            }
        }
    }
}
