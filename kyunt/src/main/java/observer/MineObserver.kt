package observer

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.FragmentMineBinding
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.view.fragment.MineFragment
import manager.UserInfoManager

class MineObserver(private val fragment: MineFragment, private val binding: FragmentMineBinding) :
    Observer<DriverUserInfo?> {
    override fun onChanged(value: DriverUserInfo?) {
        binding.root.findViewById<SwipeRefreshLayout>(R.id.sp_fresh).isRefreshing = false
        if (value == null) return
        UserInfoManager.get().driverInfo = value
        fragment.bindDriverInfo()
    }
}
