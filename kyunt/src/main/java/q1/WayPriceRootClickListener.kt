package q1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.view.adapter.WayPriceAdapter
class WayPriceRootClickListener(private val adapter: WayPriceAdapter, private val position: Int, private val holder: WayPriceAdapter.MyViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.listener.onItemClick(v, adapter.peek(it)) }
    }
}
