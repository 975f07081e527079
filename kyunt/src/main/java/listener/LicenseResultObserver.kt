package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.view.activity.DriverLicenseActivity
import com.ralrira.kyunt.view.activity.DriverWorkLicenseActivity
import manager.UserInfoManager
import util.ToastUtils

class LicenseResultObserver(private val owner: Any, private val index: Int) : Observer<DriverUserInfo?> {
    override fun onChanged(value: DriverUserInfo?) {
        when (index) {
            // 驾驶证提交结果：下一步从业资格证
            0 -> {
                val activity = owner as DriverLicenseActivity
                activity.dismissLoading()
                if (value == null) return
                UserInfoManager.get().driverInfo = value
                ToastUtils.show("提交成功")
                activity.startActivity(Intent(activity, DriverWorkLicenseActivity::class.java))
                activity.finish()
            }
        }
    }
}
