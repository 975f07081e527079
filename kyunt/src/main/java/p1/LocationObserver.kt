package p1

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.model.response.CommonResult
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity
import com.ralrira.kyunt.view.activity.WayProgressActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CarOptionsDictAdapter
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class LocationObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 车长选项
            3 -> {
                val activity = owner as MoreOptionsGoodsActivity
                @Suppress("UNCHECKED_CAST")
                val list = ArrayList<Any>(value as ArrayList<CarDictResponse.ContentBean>? ?: return)
                activity.findViewById<RecyclerView>(R.id.rv_car_length).adapter =
                    CarOptionsDictAdapter(activity, object : BaseAdapter.ItemClickListener<Any> {
                        override fun onItemClick(view: View, item: Any, position: Int) {
                            activity.result.vehicleLength = (item as CarDictResponse.ContentBean).value
                        }
                    }, list)
            }
            // 装卸货提交结果
            5 -> {
                val activity = owner as WayProgressActivity
                activity.dismissLoading()
                val result = value as CommonResult? ?: return
                if (result.isSuccess == true) {
                    ToastUtils.show(activity.binding.btnConfirm.text.toString() + "成功")
                    EventBus.getDefault().post(WaybillSuccessBean())
                    activity.finish()
                } else {
                    ToastUtils.show(result.msg)
                }
            }
        }
    }
}
