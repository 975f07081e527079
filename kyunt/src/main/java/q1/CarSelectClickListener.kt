package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.CarSelectListAdapter
class CarSelectClickListener(private val adapter: CarSelectListAdapter, private val item: Any, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 单选：记住选中的车辆
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.clickListener?.onItemClick(v, item, position)
    }
}
