package observer

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.WaybillCreateActivity
import com.ralrira.kyunt.view.fragment.WaybillFragment

class LocationObserver(private val owner: Any, private val index: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (index) {
            // 扫码查到的订单号：去创建运单
            7 -> {
                if (value.isNullOrEmpty()) return
                val fragment = owner as WaybillFragment
                fragment.startActivity(
                    Intent(fragment.requireActivity(), WaybillCreateActivity::class.java)
                        .putExtra("orderCode", value).putExtra("type", "1")
                )
            }
        }
    }
}
