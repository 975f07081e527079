package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.SetPhoneActivity
import com.ralrira.kyunt.view.activity.SetPhoneOldActivity
import manager.ActivityStackManager
import util.ToastUtils

class PhoneObserver(private val owner: Any, private val index: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (index) {
            // 手机号已更换：回到登录页用新手机号登录
            2 -> {
                if (value == true) {
                    ToastUtils.show("修改成功")
                    ActivityStackManager.getInstance().finishActivity(SetPhoneOldActivity::class.java)
                    (owner as SetPhoneActivity).finish()
                }
            }
        }
    }
}
