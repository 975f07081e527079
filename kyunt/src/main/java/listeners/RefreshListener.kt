package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.view.activity.WayPriceAllActivity

class RefreshListener(private val owner: Any, private val index: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            // 交易明细刷新
            1 -> (owner as WayPriceAllActivity).adapter.refresh()
        }
    }
}
