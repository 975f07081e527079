package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.view.fragment.MineFragment

class MineRefreshListener(private val fragment: MineFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.mineFViewModel.getDriverInfo()
    }
}
