package com.ralrira.kyunt.view.activity

import android.view.View
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView

class AgreementClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 收款账户: 查看协议
            4 -> {
                val view = owner as BankAccountInfoView
                view.listener?.onViewClick(v, view.item_agreement.toString())
            }
        }
    }
}
