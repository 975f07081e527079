package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.WayPriceAdapter
class WayPriceRootClickListener(private val adapter: WayPriceAdapter, private val position: Int, private val holder: WayPriceAdapter.MyViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onItemClick(v, adapter.peek(position))
    }
}
