package listener

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.MainActivity
import com.ralrira.kyunt.view.fragment.GoodsFragment
import com.ralrira.kyunt.view.fragment.MessageFragment
import com.ralrira.kyunt.view.fragment.MineFragment

class SignResultCallback(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // 底部标签：第一次切到时才创建并加入页面
        val added = activity.supportFragmentManager.fragments
        val target = when (item.itemId) {
            R.id.action_waybill -> activity.waybillFragment
            R.id.action_message -> added.filterIsInstance<MessageFragment>().firstOrNull()
                ?: MessageFragment().also { activity.messageFragment = it }
            R.id.action_goods -> added.filterIsInstance<GoodsFragment>().firstOrNull()
                ?: GoodsFragment().also { activity.goodsFragment = it }
            R.id.action_mine -> added.filterIsInstance<MineFragment>().firstOrNull()
                ?: MineFragment().also { activity.mineFragment = it }
            else -> return false
        }
        if (!target.isAdded) {
            activity.supportFragmentManager.beginTransaction().add(R.id.main_fl, target).hide(target).commitNow()
        }
        activity.switchFragment(activity.currentFragment, target)
        return true
    }
}
