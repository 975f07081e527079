/*
 * Binds a numbered list of unloading nodes, highlighting the row at selectedPosition and hiding
 * v_bg on the last row. Each row's click goes to UnLoadNodeClickListener with the item and its
 * position. selectedPosition is a public var read only at bind time, so changing it shows only
 * after rows rebind.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.R
import q1.UnLoadNodeClickListener
import java.util.ArrayList

class UnLoadNodeAdapter(
    listener: BaseAdapter.ItemClickListener<Any>, list: ArrayList<Any>,
    var selectedPosition: Int
) : BaseAdapter<Any>(listener, R.layout.item_unload_info, list) {
    override fun bindItem(holder: MyHolder, item: Any, position: Int) {
        // Items must be Strings; any other type throws ClassCastException here.
        val bean = item as String
        // 判断展示哪一个位置
        if (position == selectedPosition) {
            // Both branches set a background, so a recycled row never keeps a stale highlight.
            holder.view.findViewById<TextView>(R.id.tv_load).background =
                holder.view.resources.getDrawable(R.drawable.shape_un_load_selected)
        } else {
            holder.view.findViewById<TextView>(R.id.tv_load).background =
                holder.view.resources.getDrawable(R.drawable.shape_un_load_normal)

        }
        // v_bg is hidden only on the last row.
        if (position == items.size-1){
            holder.view.findViewById<View>(R.id.v_bg).visibility = View.INVISIBLE
        } else {
            holder.view.findViewById<View>(R.id.v_bg).visibility = View.VISIBLE
        }
        // Labels are 1-based, so position 0 shows "1".
        holder.setText(R.id.tv_load,(position+1).toString())

        holder.view.setOnClickListener(UnLoadNodeClickListener(this, bean, position, 1))
    }


}
