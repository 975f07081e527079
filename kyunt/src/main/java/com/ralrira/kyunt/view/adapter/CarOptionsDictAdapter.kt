/*
 * Shows each dictionary entry as an option chip labeled with its label and styled by its isSelect
 * flag. Items arrive as Any and are cast to CarDictResponse.ContentBean, so any other type throws
 * when bound. A tap goes to a CarOptionClickListener that is given this adapter, the position, the
 * entry and 0.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.CarDictResponse
import q1.CarOptionClickListener

class CarOptionsDictAdapter(var context: Context, listener: BaseAdapter.ItemClickListener<Any>,list:ArrayList<Any>)
    :BaseAdapter<Any>(listener, R.layout.item_dictionary, list) {

    var selectedPosition = 0

    @SuppressLint("UseCompatLoadingForDrawables", "ResourceType")
    override fun bindItem(holder: MyHolder, t: Any, position: Int) {

        val bean = t as CarDictResponse.ContentBean

        holder.setText(R.id.tv_option, bean.label)

        // The look follows the entry's isSelect flag, not selectedPosition, and it changes only
        // when the row is bound again.
        if (bean.isSelect) {
            holder.itemView.findViewById<TextView>(R.id.tv_option).background = context.getDrawable(R.drawable.bg_btn_radius_enable_color_2_press)
            holder.itemView.findViewById<TextView>(R.id.tv_option).setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_option).background = context.getDrawable(R.drawable.bg_btn_dialog2)
            holder.itemView.findViewById<TextView>(R.id.tv_option).setTextColor(context.resources.getColor(R.color.color_text_3))
        }


        // 点击事件
        holder.itemView.setOnClickListener(
            CarOptionClickListener(
                this,
                position,
                bean,
                0
            )
        )
    }

}
