package k1

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentWorkBinding
import com.ralrira.kyunt.model.response.WaybillCount

class WaybillObserver(private val owner: Any, private val index: Int) : Observer<WaybillCount?> {
    override fun onChanged(value: WaybillCount?) {
        when (index) {
            // 工作台快捷入口：各状态的运单数量（与运单列表的前四个标签同序）
            1 -> {
                val root = (owner as FragmentWorkBinding).shortcuts.root
                root.findViewById<TextView>(R.id.tv_entry_a).text = "全部\n${value?.all ?: 0}"
                root.findViewById<TextView>(R.id.tv_entry_b).text = "待执行\n${value?.todo ?: 0}"
                root.findViewById<TextView>(R.id.tv_entry_c).text = "已入厂\n${value?.arrived ?: 0}"
                root.findViewById<TextView>(R.id.tv_entry_d).text = "已装运\n${value?.doing ?: 0}"
            }
        }
    }
}
