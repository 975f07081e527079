package common

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.request.CarCaptainRequest
import com.ralrira.kyunt.view.activity.CarCaptainActivity
import manager.UserInfoManager
import util.ToastUtils

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 解绑车队长结果：重新加载列表
            1 -> {
                val activity = owner as CarCaptainActivity
                activity.dismissLoading()
                ToastUtils.show("解绑成功")
                activity.getViewModel().getCaptainList(CarCaptainRequest().apply {
                    setDriverId(UserInfoManager.getInstance().getDriverUserInfo(activity).id)
                })
            }
        }
    }
}
