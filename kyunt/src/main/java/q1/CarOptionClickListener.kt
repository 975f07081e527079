package q1

import android.view.View
import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.view.adapter.CarOptionsDictAdapter
class CarOptionClickListener(private val adapter: CarOptionsDictAdapter, private val position: Int, private val bean: CarDictResponse.ContentBean, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // 单选：只保留当前条目选中
        adapter.items.forEach { (it as CarDictResponse.ContentBean).isSelect = false }
        bean.isSelect = true
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.clickListener?.onItemClick(v, bean, position)
    }
}
