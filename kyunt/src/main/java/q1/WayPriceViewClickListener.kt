package q1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.view.adapter.WayPriceAdapter
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView

class WayPriceViewClickListener(private val adapter: WayPriceAdapter, private val holder: WayPriceAdapter.MyViewHolder) :
    BankAccountInfoView.ViewClickListener {
    override fun onViewClick(view: View, name: String) {
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.listener.onItemClick(view, adapter.peek(it)) }
    }
}
