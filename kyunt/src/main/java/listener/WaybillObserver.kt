package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.activity.WaybillCreateActivity
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class WaybillObserver(private val owner: Any, private val index: Int) : Observer<WaybillBean?> {
    override fun onChanged(value: WaybillBean?) {
        when (index) {
            // 运输中的运单：开后台定位上传轨迹
            1 -> {
                val activity = owner as MainActivity
                if (value == null) return
                activity.waybill = value
                activity.locationMode = "service"
                activity.requestLocationPermission()
            }
            // 扫码建运单结果
            2 -> {
                val activity = owner as WaybillCreateActivity
                activity.dismissLoading()
                if (value == null) return
                ToastUtils.show("创建运单成功")
                EventBus.getDefault().post(WaybillSuccessBean())
                activity.startActivity(Intent(activity, WaybillOnlineDetailActivity::class.java).putExtra("id", value.id))
                activity.finish()
            }
        }
    }
}
