package com.ralrira.kyunt.view.adapter

import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.WorkTabItem

/**
 * The listener starts unset, so taps do nothing until one is assigned.
 */
class WorkTabAdapter : BaseAdapter<WorkTabItem>(arrayListOf()) {

    override fun bindItem(holder: MyHolder, t: WorkTabItem, position: Int) {
        holder.setText2(R.id.tv_title, t.name)
        holder.setText2(R.id.tv_desc, t.desc)
        // imgUrl is used as a drawable resource id, not as a URL.
        holder.view.findViewById<ImageView>(R.id.iv_tab).setImageResource(t.imgUrl)
        holder.view.setOnClickListener { clickListener?.onItemClick(it, t, position) }
    }
}
