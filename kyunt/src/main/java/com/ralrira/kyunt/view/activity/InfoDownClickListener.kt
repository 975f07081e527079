package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.widgets.view.CarLicenseInfoView
import kotlinx.coroutines.launch

class InfoDownClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 通知权限弹窗“稍后开启”
            1 -> ((owner as kotlin.jvm.internal.Ref.ObjectRef<*>).element as android.app.Dialog).dismiss()
            // 签名页返回
            3 -> (owner as SignNameActivity).finish()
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
            // 行驶证信息：展开/收起，图标随之切换（收起时 icon_up，同道路运输证、挂车页）
            4 -> {
                val view = owner as CarLicenseInfoView
                view.hidden = !view.hidden
                (v as ImageView).setImageResource(if (view.hidden) R.drawable.icon_up else R.drawable.icon_down)
            }
        }
    }
}
