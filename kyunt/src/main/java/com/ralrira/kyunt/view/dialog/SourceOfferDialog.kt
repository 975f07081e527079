/*
 * Shows a goods offer's bill type and settle type from a ContentBean inside BaseDialog through
 * initViews. tv_unit is changed to "元/车" only when billingType is 1; otherwise it keeps the
 * layout's text. The sure button gets an AgreementClickListener built with this dialog and 3.
 */
package com.ralrira.kyunt.view.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import com.ralrira.kyunt.view.activity.AgreementClickListener

class SourceOfferDialog(context: Context, val content: GoodsSourceListBean.ContentBean) : BaseDialog(context) {

    override fun initViews() {
        findViewById<TextView>(R.id.tv_type).text = content.billType

        if(content.billingType == 1){
            findViewById<TextView>(R.id.tv_unit).text = "元/车"
        }

        findViewById<TextView>(R.id.tv_by).text = content.settleType

        findViewById<AppCompatButton>(R.id.bt_sure).setOnClickListener (AgreementClickListener(this, 3));
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
