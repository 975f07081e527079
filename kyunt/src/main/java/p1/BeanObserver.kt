package p1

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.response.InnerLoadInfoResponse
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity
import com.ralrira.kyunt.view.activity.WaybillInnerLoadActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class BeanObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 入厂/到厂登记结果
            3 -> {
                val activity = owner as WayProgressReadyActivity
                activity.dismissLoading()
                if (value == true) {
                    ToastUtils.show("登记成功")
                    EventBus.getDefault().post(WaybillSuccessBean())
                    activity.finish()
                }
            }
            // 园内装货节点：每个订单一块，每种货物一行
            4 -> {
                val activity = owner as WaybillInnerLoadActivity
                activity.dismissLoading()
                val info = value as InnerLoadInfoResponse? ?: return
                val content = activity.findViewById<LinearLayout>(R.id.cl_content)
                content.removeAllViews()
                info.orderCargoVos?.forEachIndexed { i, order ->
                    val block = View.inflate(activity, R.layout.item_order_info, null)
                    block.findViewById<TextView>(R.id.tv_order_name).text = "订单${i + 1}"
                    block.findViewById<TextView>(R.id.tv_order_id).text = order.orderCode
                    val goods = block.findViewById<LinearLayout>(R.id.cl_good_info)
                    order.cargoQuantityVos?.forEachIndexed { j, cargo ->
                        val row = View.inflate(activity, R.layout.item_good_load, null)
                        row.findViewById<TextView>(R.id.tv_good).text = "货物${j + 1}"
                        row.findViewById<TextView>(R.id.tv_name_info).text = cargo.goodsName
                        row.findViewById<EditText>(R.id.et_weight).setText(cargo.weight ?: "")
                        row.findViewById<EditText>(R.id.et_number).setText(cargo.quantity ?: "")
                        row.findViewById<EditText>(R.id.et_volume).setText(cargo.volume ?: "")
                        goods.addView(row)
                    }
                    content.addView(block)
                }
            }
        }
    }
}
