package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.R
import kotlinx.coroutines.launch

class GetCodeClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 银行卡列表“新增”
            0 -> {
                val activity = owner as BankListActivity
                activity.startActivityForResult(android.content.Intent(activity, BankCardInfoActivity::class.java), 1)
            }
            // 新手机号获取验证码并倒计时
            1 -> {
                val activity = owner as SetPhoneActivity
                val phone = (activity.findCachedView(R.id.et_register_phone) as EditText).text.toString().trim()
                if (activity.isValidPhone(phone)) {
                    activity.viewModel.getVerifyCode(phone)
                    v.isClickable = false
                    activity.lifecycleScope.launch { activity.startCountdown() }
                }
            }
        }
    }
}
