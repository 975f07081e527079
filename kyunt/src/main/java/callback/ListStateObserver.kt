package callback

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.ResetPhoneResponse
import com.ralrira.kyunt.view.activity.SetPhoneActivity
import com.ralrira.kyunt.view.activity.SetPhoneOldActivity

class ListStateObserver(private val owner: Any, private val index: Int) : Observer<ResetPhoneResponse?> {
    override fun onChanged(value: ResetPhoneResponse?) {
        when (index) {
            // 查到账号：去设置新手机号
            2 -> {
                if (value != null) {
                    val activity = owner as SetPhoneOldActivity
                    activity.startActivity(Intent(activity, SetPhoneActivity::class.java).putExtra("account", value))
                }
            }
        }
    }
}
