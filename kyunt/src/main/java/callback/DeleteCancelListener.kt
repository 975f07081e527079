package callback

import android.view.View
import com.ralrira.kyunt.view.activity.SettingActivity

class DeleteCancelListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 注销账号“取消”
            0 -> (owner as SettingActivity).dialog.dismiss()
        }
    }
}
