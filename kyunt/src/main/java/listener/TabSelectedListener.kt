package listener

import com.google.android.material.tabs.TabLayout
import com.ralrira.kyunt.view.activity.GoodsHistoryActivity
import com.ralrira.kyunt.view.activity.WaybillAllActivity

class TabSelectedListener(private val activity: Any) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 选项卡文字就是筛选条件
        when (activity) {
            is GoodsHistoryActivity -> {
                activity.selectedStatus = tab.text.toString()
                activity.loadData()
            }
            is WaybillAllActivity -> {
                activity.statusFilter = tab.text.toString()
                activity.loadData()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
