package q1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.view.adapter.GoodsAdapter
class GoodsActionClickListener(private val adapter: GoodsAdapter, private val position: Int, private val holder: GoodsAdapter.MyViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.peek(it) }?.let { adapter.listener.onItemClick(v, it) }
    }
}
