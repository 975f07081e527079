/*
 * Bottom sheet with cancel, no and yes views, each bound during base construction to its own
 * listener. The cancel listener takes only the dialog, while the no and yes listeners also take
 * the integers 2 and 3.
 */
package com.ralrira.kyunt.view.dialog

import android.content.Context
import android.widget.TextView
import com.ralrira.kyunt.R
import p1.BackButtonListener
import p1.CancelSetListener
import r1.QualityCancelListener

class BottomQualityStateDialog constructor(context: Context) :
    BottomBaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_quality_status
    }

    override fun bindViews() {
        findViewById<TextView>(R.id.dialog_state_cancel).setOnClickListener(
            QualityCancelListener
                (this)
        )
        findViewById<TextView>(R.id.dialog_state_no).setOnClickListener(
            CancelSetListener
                (this, 2)
        )
        findViewById<TextView>(R.id.dialog_state_yes).setOnClickListener(
            BackButtonListener
                (this, 3)
        )
    }


}
