package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.WayPriceAdapter
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView

class WayPriceViewClickListener(private val adapter: WayPriceAdapter, private val position: Int) :
    BankAccountInfoView.ViewClickListener {
    override fun onViewClick(view: View, name: String) {
        adapter.listener.onItemClick(view, adapter.peek(position))
    }
}
