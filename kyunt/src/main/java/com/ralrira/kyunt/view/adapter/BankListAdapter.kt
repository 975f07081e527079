/*
 * Binds each BankInfo row to show the bank name and a spaced account number. The whole row and the
 * right-arrow image get separate click listeners.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.BankInfo
import listeners.LoadInfoClickListener
import listeners.LoadInfoInnerClickListener
import java.util.ArrayList

class BankListAdapter constructor(onClickListener: ItemClickListener<BankInfo>, list: ArrayList<BankInfo>) :
    BaseAdapter<BankInfo>(onClickListener, R.layout.item_list_bank, list) {
    override fun bindItem(holder: MyHolder, t: BankInfo, position: Int) {
        holder.setText(R.id.tv_name, t.openBank)
        // Shows the account in groups of four, each followed by a space. For example, 13
        // characters give groupCount = 4, producing "6222 0212 3456 7 ". An empty account gives an empty
        // string.
        val chars = t.bankAccount
        var groupCount = chars.length/4
        if (chars.length % 4 >0){
            groupCount++
        }
        var receive = ""
        for (j in 0 until groupCount) {
            // Every group but the last ends at (j+1)*4, and the last one takes whatever characters
            // remain.
            val end = if (j+1<groupCount)(j+1)*4 else chars.length
            receive =  "$receive${chars.substring(j*4, end)} "
        }
        holder.setText(R.id.bank_account, receive.toString())
        holder.view.setOnClickListener(LoadInfoClickListener(this, t, position, 0))
        // The arrow image has its own listener, so tapping it does not trigger the row listener
        // set just above.
        holder.view.findViewById<View>(R.id.img_right).setOnClickListener(LoadInfoInnerClickListener(this, t, position, 0))
    }
}
