package callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.view.activity.WaybillEvaluateListActivity

class RefreshListener(private val activity: WaybillEvaluateListActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.adapter.refresh()
    }
}
