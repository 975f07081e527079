package observer

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.view.fragment.WaybillFragment

class LengthObserver(private val owner: Any, private val index: Int) : Observer<WaybillCount?> {
    override fun onChanged(value: WaybillCount?) {
        when (index) {
            // 运单数量统计
            3 -> if (value != null) (owner as WaybillFragment).updateCountText(value)
        }
    }
}
