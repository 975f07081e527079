package listeners

import android.view.View
import com.ralrira.kyunt.view.adapter.BaseAdapter

class LoadInfoClickListener<T>(private val adapter: BaseAdapter<T>, private val item: T, private val position: Int, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, item, position)
    }
}
