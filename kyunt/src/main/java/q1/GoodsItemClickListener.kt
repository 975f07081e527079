package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.GoodsAdapter
class GoodsItemClickListener(private val adapter: GoodsAdapter, private val position: Int, private val holder: GoodsAdapter.MyViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.peek(position)?.let { adapter.listener.onItemClick(v, it) }
    }
}
