package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.view.activity.GoodsHistoryActivity
import com.ralrira.kyunt.view.activity.WaybillAllActivity

class RefreshListener(private val owner: Any, private val index: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            // 报价记录刷新
            0 -> (owner as GoodsHistoryActivity).adapter.refresh()
            // 运单列表刷新：列表和数量
            1 -> {
                val activity = owner as WaybillAllActivity
                activity.loadData()
                activity.viewModel.getCount()
            }
        }
    }
}
