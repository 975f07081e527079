package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.GoodsHistoryAdapter
class GoodsHistoryItemClickListener(private val adapter: GoodsHistoryAdapter, private val position: Int, private val holder: GoodsHistoryAdapter.MyViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.peek(position)?.let { adapter.listener.onItemClick(v, it) }
    }
}
