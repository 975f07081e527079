package callback

import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.view.activity.DriverWorkLicenseActivity
import com.ralrira.kyunt.view.activity.WaybillInnerArrivedActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils
import com.ralrira.kyunt.view.widgets.view.LicenseImageView

class CityListObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 从业资格证识别结果：显示照片并填表
            2 -> {
                val activity = owner as DriverWorkLicenseActivity
                activity.dismissLoading()
                val front = activity.findViewById<LicenseImageView>(R.id.li_front)
                val qualification = value as QualificationResponse?
                if (qualification == null) {
                    front.setImage(null)
                    return
                }
                front.setImage(qualification.url)
                activity.findViewById<EditText>(R.id.et_licence_card).setText(qualification.certificateCode)
                activity.findViewById<TextView>(R.id.tv_license_data_end).text = qualification.certificateExpireDate
            }
            // 到厂确认结果
            4 -> {
                val activity = owner as WaybillInnerArrivedActivity
                activity.dismissLoading()
                if (value == true) {
                    ToastUtils.show("到厂确认成功")
                    EventBus.getDefault().post(WaybillSuccessBean())
                    activity.finish()
                }
            }
        }
    }
}
