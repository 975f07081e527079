package callback

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.view.activity.AuthenticationFinishActivity
import com.ralrira.kyunt.view.activity.DriverWorkLicenseActivity
import com.ralrira.kyunt.view.activity.WaybillInnerDetailActivity
import manager.UserInfoManager
import util.ToastUtils

class HistoryObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 从业资格证提交结果
            2 -> {
                val activity = owner as DriverWorkLicenseActivity
                activity.dismissLoading()
                val driver = value as DriverUserInfo? ?: return
                UserInfoManager.get().driverInfo = driver
                ToastUtils.show("提交成功")
                activity.startActivity(Intent(activity, AuthenticationFinishActivity::class.java))
                activity.finish()
            }
            // 园内运单详情：装卸节点与操作按钮
            4 -> {
                val activity = owner as WaybillInnerDetailActivity
                val bean = value as WaybillInnerBean? ?: return
                activity.binding.setWaybill(bean)
                activity.binding.llNodes.removeAllViews()
                bean.orderNodeVos?.forEach { node ->
                    val row = View.inflate(activity, R.layout.item_inner_node, null)
                    row.findViewById<TextView>(R.id.tv_load).text = if (node.nodeType == 0) "装" else "卸"
                    row.findViewById<TextView>(R.id.tv_load_address).text = node.address
                    row.findViewById<TextView>(R.id.tv_load_address_detail).text = node.addressDetail
                    activity.binding.llNodes.addView(row)
                }
                activity.binding.tvWaybillOperation.text = when (bean.status) {
                    6, 1 -> "装货"
                    2 -> "卸货"
                    else -> "完成"
                }
            }
        }
    }
}
