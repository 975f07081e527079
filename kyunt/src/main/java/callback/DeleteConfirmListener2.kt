package callback

import android.view.View
import com.ralrira.kyunt.view.activity.SettingActivity

class DeleteConfirmListener2(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 注销账号“确定”
            0 -> {
                val activity = owner as SettingActivity
                activity.dialog.dismiss()
                activity.viewModel.deleteInfo()
            }
        }
    }
}
