package p1

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity
import com.ralrira.kyunt.view.activity.SignEH5Activity
import com.ralrira.kyunt.view.activity.WayProgressActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CarOptionsDictAdapter

class LengthObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 车型选项
            0 -> {
                val activity = owner as MoreOptionsGoodsActivity
                @Suppress("UNCHECKED_CAST")
                val list = ArrayList<Any>(value as ArrayList<CarDictResponse.ContentBean>? ?: return)
                activity.findViewById<RecyclerView>(R.id.rv_car_type).adapter =
                    CarOptionsDictAdapter(activity, object : BaseAdapter.ItemClickListener<Any> {
                        override fun onItemClick(view: View, item: Any, position: Int) {
                            activity.result.vehicleModel = (item as CarDictResponse.ContentBean).value
                        }
                    }, list)
            }
            // 装货签约：打开电子签页面
            1 -> {
                val activity = owner as WayProgressActivity
                val url = value as String?
                if (url == null) {
                    activity.dismissLoading()
                    return
                }
                activity.uploadLauncher.launch(Intent(activity, SignEH5Activity::class.java).putExtra("url", url))
            }
        }
    }
}
