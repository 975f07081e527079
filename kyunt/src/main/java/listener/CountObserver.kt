package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.view.activity.WaybillAllActivity

class CountObserver(private val owner: Any, private val index: Int) : Observer<WaybillCount?> {
    override fun onChanged(value: WaybillCount?) {
        when (index) {
            // 运单数量
            2 -> if (value != null) (owner as WaybillAllActivity).showCount(value)
        }
    }
}
