package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import com.ralrira.kyunt.R
import util.ToastUtils

class LoginNextClickListener(
    private val activity: SetPasswordActivity,
    private val title: String?,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 提交新密码
            0 -> {
                val phone = (activity.findCachedView(R.id.et_register_phone) as EditText).text.toString().trim()
                val code = (activity.findCachedView(R.id.et_register_code) as EditText).text.toString().trim()
                val password = (activity.findCachedView(R.id.et_register_password) as EditText).text.toString()
                if (!activity.validatePhone(phone) || !activity.validateCode(code)) return
                when {
                    password.isEmpty() -> ToastUtils.show("请输入密码")
                    password.length < 6 -> ToastUtils.show("请输入不小于6位的密码")
                    title == "忘记密码" -> activity.setPasswordAViewModel.forget(phone, password, code)
                    else -> activity.setPasswordAViewModel.reset(phone, password, code)
                }
            }
        }
    }
}
