package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.BankListActivity
import manager.UserInfoManager
import util.ToastUtils

class BankListLoadingObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 删除银行卡结果
            1 -> if (value == true) {
                val activity = owner as BankListActivity
                ToastUtils.show("删除成功")
                activity.viewModel.getBankList(UserInfoManager.getInstance().getDriverUserInfo(activity).id)
            }
        }
    }
}
