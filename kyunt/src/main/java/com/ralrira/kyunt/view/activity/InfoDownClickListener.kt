package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.R
import kotlinx.coroutines.launch

class InfoDownClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 忘记/重置密码：获取验证码并倒计时
            2 -> {
                val activity = owner as SetPasswordActivity
                val phone = (activity.findCachedView(R.id.et_register_phone) as EditText).text.toString().trim()
                if (activity.validatePhone(phone)) {
                    activity.setPasswordAViewModel.getVerifyCode(phone)
                    v.isClickable = false
                    activity.lifecycleScope.launch { activity.startCountdown() }
                }
            }
        }
    }
}
