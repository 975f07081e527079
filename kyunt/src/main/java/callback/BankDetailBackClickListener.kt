package callback

import android.view.View
import com.ralrira.kyunt.view.activity.SettingActivity

class BankDetailBackClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 退出登录“确定”
            3 -> {
                val activity = owner as SettingActivity
                activity.dialog.dismiss()
                activity.viewModel.loginOut()
            }
        }
    }
}
