package callback

import android.view.View
import android.widget.EditText
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.ResetPhoneRequest
import com.ralrira.kyunt.view.activity.SetPhoneActivity
import util.ToastUtils

class SetPhoneNextClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 确认更换手机号
            1 -> {
                val activity = owner as SetPhoneActivity
                val phone = (activity.findCachedView(R.id.et_register_phone) as EditText).text.toString().trim()
                val code = (activity.findCachedView(R.id.et_register_code) as EditText).text.toString().trim()
                if (!activity.isValidPhone(phone)) return
                if (code.isEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return
                }
                activity.viewModel.resetPhone(ResetPhoneRequest(activity.resetAccount.accountId, phone, code))
            }
        }
    }
}
