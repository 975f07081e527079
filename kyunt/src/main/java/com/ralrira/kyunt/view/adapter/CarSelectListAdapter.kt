/*
 * Lists license entries by code and optional creation time, and marks the row at selectedPosition
 * with a check. Each row's click goes to a CarSelectClickListener built from this adapter, the
 * entry and its position.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import q1.CarSelectClickListener

class CarSelectListAdapter(onClickListener: BaseAdapter.ItemClickListener<Any>,list: ArrayList<Any>) :
    BaseAdapter<Any>(onClickListener, R.layout.car_select_dialog_item, list) {
    var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility", "InflateParams")
    override fun bindItem(holder: MyHolder, t: Any, position: Int) {
        var bean= t as CarLicenseBean

        // selectedPosition starts at 0, so the first row is checked until the value changes and
        // the rows are rebound; every other row uses GONE.
        holder.itemView.findViewById<View>(R.id.checkbox).visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE


        // 点击事件
        holder.itemView.setOnClickListener(
            CarSelectClickListener(
                this,
                bean,
                position
            )
        )


        holder.setText(R.id.tv_car_no, bean.code)
        bean.createdAt?.let {holder.setText(R.id.tv_time, it) }

    }


}
