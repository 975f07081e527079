/*
 * Bottom sheet that shows a bank account for confirmation. showBankInfo fills the bank-name and
 * account views. Each of the three clickable views gets a listener object built from this dialog
 * and a different integer.
 */
package com.ralrira.kyunt.view.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.BankInfo
import p1.AddCarListener
import p1.CertificationCancelClickListener
import p1.PositiveClickListener

/**
 * 银行账户确认弹窗
 */
class BottomBankSureDialog constructor(context: Context) :
    BottomBaseDialog(context) {
    /**
     * Its initializer runs only after BottomBaseDialog's init has already called bindViews, so
     * bindViews must not read it; only showBankInfo sets it.
     */
    private var bankInfo: BankInfo? = null//银行信息


    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_bank_sure
    }

    override fun bindViews() {
        findViewById<TextView>(R.id.tv_bank_open_info).setOnClickListener(
            AddCarListener
                (this, 3)
        )
        findViewById<AppCompatButton>(R.id.bt_change).setOnClickListener(
            CertificationCancelClickListener
                (this, 4)
        )
        findViewById<AppCompatButton>(R.id.bt_sure).setOnClickListener(
            PositiveClickListener
                (this, 2)
        )
    }

    fun showBankInfo(info: BankInfo) {
        this.bankInfo = info
        // When the bank name is null, fixed fallback text is shown instead.
        if (info.openBank == null) {
            findViewById<TextView>(R.id.tv_bank_open_info).text = "未知开户行"
        } else {
            findViewById<TextView>(R.id.tv_bank_open_info).text = info.openBank
        }
        findViewById<TextView>(R.id.tv_bank_code_info).text = info.bankAccount
    }
}
