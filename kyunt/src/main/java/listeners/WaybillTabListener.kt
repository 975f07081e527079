package listeners

import com.google.android.material.tabs.TabLayout
import com.ralrira.kyunt.view.activity.WayPriceAllActivity

class WaybillTabListener(private val activity: WayPriceAllActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 选项卡文字就是筛选条件
        activity.statusFilter = tab.text.toString()
        activity.getData()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
