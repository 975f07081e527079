package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.view.activity.LoginActivity
import manager.UserInfoManager

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 驾驶证识别结果：显示照片并填表
            2 -> {
                val activity = owner as com.ralrira.kyunt.view.activity.DriverLicenseActivity
                activity.dismissLoading()
                val front = activity.findViewById<com.ralrira.kyunt.view.widgets.view.LicenseImageView>(com.ralrira.kyunt.R.id.li_front)
                val license = value as com.ralrira.kyunt.model.response.DriverLicenseResponse?
                if (license == null) {
                    front.setImage(null)
                    return
                }
                front.setImage(license.url)
                activity.findViewById<android.widget.EditText>(com.ralrira.kyunt.R.id.et_license_type).setText(license.vehicle_type)
                activity.findViewById<android.widget.EditText>(com.ralrira.kyunt.R.id.et_licence_card).setText(license.num)
                activity.findViewById<android.widget.TextView>(com.ralrira.kyunt.R.id.tv_license_data_start).text = license.start_date
                activity.findViewById<android.widget.TextView>(com.ralrira.kyunt.R.id.tv_license_data_end).text = license.end_date
                activity.findViewById<android.widget.EditText>(com.ralrira.kyunt.R.id.et_license_from).setText(license.issue_organization)
            }
            // 取得请求头密钥：保存后进入主页
            3 -> {
                val activity = owner as LoginActivity
                Constant.headSecret = value as String
                UserInfoManager.getInstance().saveHeadSecretInfo(activity, value)
                activity.dismissLoading()
                activity.startActivity(Intent(activity, com.ralrira.kyunt.view.activity.MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
