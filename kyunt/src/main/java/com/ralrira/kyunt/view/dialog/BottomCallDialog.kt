/*
 * Bottom sheet showing the customer-service phone number from Constant.servicePhone. The number
 * text and the cancel view each get a listener built from this dialog and an integer.
 */
package com.ralrira.kyunt.view.dialog

import android.content.Context
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.Constant
import p1.ActivityClickListener
import p1.BackClickListener

/**
 * 联系客服
 */
class BottomCallDialog constructor(context: Context) :
    BottomBaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_call
    }

    override fun bindViews() {
        // Runs inside the base constructor, before this class's own properties exist, so it reads
        // only the shared Constant value.
        findViewById<TextView>(R.id.dialog_bottom_content).text =
            "客服电话：${Constant.servicePhone}"
        findViewById<TextView>(R.id.dialog_bottom_cancel).setOnClickListener(
            ActivityClickListener
                (this, 4)
        )
        findViewById<TextView>(R.id.dialog_bottom_content).setOnClickListener(
            BackClickListener
                (this, 2)
        )
    }

}
