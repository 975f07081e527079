/*
 * Bottom sheet over the state-choice layout in which only dialog_state_fail gets a listener, built
 * from this dialog and 1, during base construction.
 */
package com.ralrira.kyunt.view.dialog

import android.content.Context
import android.widget.TextView
import com.ralrira.kyunt.R
import p1.CancelDeleteListener

class BottomChoseStateDialog constructor(context: Context) :
    BottomBaseDialog(context) {


    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_chose_state
    }


    override fun bindViews() {
        findViewById<TextView>(R.id.dialog_state_fail).setOnClickListener(
            CancelDeleteListener
                (this, 1)
        )
    }


}
