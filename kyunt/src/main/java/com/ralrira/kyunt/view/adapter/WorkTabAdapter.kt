/*
 * Fills each tab row with its title and description, and sets the icon from imgUrl, which is used
 * as a drawable resource id.
 */
package com.ralrira.kyunt.view.adapter

import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.WorkTabItem

/**
 * Rows inflate item_work_tab; a tap goes to the listener given with the list.
 */
class WorkTabAdapter(listener: ItemClickListener<WorkTabItem>, list: ArrayList<WorkTabItem>) :
    BaseAdapter<WorkTabItem>(listener, R.layout.item_work_tab, list) {

    override fun bindItem(holder: MyHolder, t: WorkTabItem, position: Int) {
        holder.setText(R.id.tv_title, t.name)
        holder.setText(R.id.tv_desc, t.desc)
        holder.view.findViewById<ImageView>(R.id.iv_tab).setImageResource(t.imgUrl)
        // The position is the index at bind time, passed along with the tapped item.
        holder.view.setOnClickListener { clickListener?.onItemClick(it, t, position) }
    }
}
