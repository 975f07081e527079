package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.BaseAdapter

class LoadInfoClickListener(
    private val owner: Any,
    private val item: Any,
    private val position: Int,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 装卸照片点击: 交给列表的点击回调
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as BaseAdapter<Any>).clickListener?.onItemClick(v, item, position)
            }
        }
    }
}
