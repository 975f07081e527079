/*
 * Shows error types as options in item_driver_error, each with its name. An option is blue on the
 * sald_bfca_r14 background when isSelect is true and dark grey on sald_f6f6_r14 otherwise. Tapping
 * a row passes the type and its position to the listener. The style depends only on the item's
 * isSelect, so the caller has to change that flag and refresh the list for a tap to show.
 */
package com.ralrira.kyunt.view.adapter

import android.content.Context
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse

class WaybillErrorTypeAdapter (context: Context, listener: BaseAdapter.ItemClickListener<WaybillErrorTypeResponse>, list: java.util.ArrayList<WaybillErrorTypeResponse>) :
    BaseAdapter<WaybillErrorTypeResponse>(listener, R.layout.item_driver_error, list) {
    var viewType: Int = 0
    lateinit var context: Context

    init {
        this.context = context
    }

    override fun bindItem(holder: MyHolder, t: WaybillErrorTypeResponse, position: Int) {
        holder.setText(R.id.tv_option, t.name)
        // Both branches set the background and the text color, so a recycled row never keeps the
        // styling of the row it showed before.
        if (t.isSelect){
            holder.view.findViewById<TextView>(R.id.tv_option).background = context.getDrawable(R.drawable.sald_bfca_r14)
            holder.view.findViewById<TextView>(R.id.tv_option).setTextColor(context.resources.getColor(R.color.color_007BFF, null))
        }
        else {
            holder.view.findViewById<TextView>(R.id.tv_option).background = context.getDrawable(R.drawable.sald_f6f6_r14)
            holder.view.findViewById<TextView>(R.id.tv_option).setTextColor(context.resources.getColor(R.color.color_333333, null))
        }
        holder.view.setOnClickListener { clickListener?.onItemClick(it, t, position) }
    }
}
