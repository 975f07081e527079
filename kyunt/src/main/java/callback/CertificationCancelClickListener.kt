package callback

import android.view.View
import android.widget.EditText
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.SetPhoneOldActivity
import util.ToastUtils
import java.util.regex.Pattern

class CertificationCancelClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 下一步：按原手机号和身份证号查账号
            3 -> {
                val activity = owner as SetPhoneOldActivity
                val phone = (activity.findCachedView(R.id.et_register_phone) as EditText).text.toString().trim()
                val idCard = (activity.findCachedView(R.id.et_credentials_idCard) as EditText).text.toString().trim()
                when {
                    phone.isEmpty() -> ToastUtils.show("请输入手机号")
                    !Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches() -> ToastUtils.show("请输入正确的手机号码")
                    idCard.isEmpty() -> ToastUtils.show("请输入身份证号")
                    else -> activity.viewModel.getResetPhotoCount(phone, idCard)
                }
            }
        }
    }
}
