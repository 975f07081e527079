/*
 * Binds each car license entry into an item_list_car_manager row: its code, creation time,
 * certification text and default marker, plus listeners for delete, price and setting the default.
 * Each listener receives the adapter, the item and the bound position. createdAt and
 * certificationState are skipped when null, so those views keep the text the recycled row last
 * showed.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import listeners.CarDefaultClickListener
import listeners.UnLoadNodeClickListener
import listeners.WayPriceRootClickListener
import java.util.ArrayList

class CarManagerListAdapter constructor(
    onClickListener: ItemClickListener<CarLicenseBean>,
    list: ArrayList<CarLicenseBean>
) :
    BaseAdapter<CarLicenseBean>(onClickListener, R.layout.item_list_car_manager, list) {
    override fun bindItem(holder: MyHolder, t: CarLicenseBean, position: Int) {
        val code = t.code
        holder.setText(R.id.tv_name, code)
        if (t.createdAt != null) {
            holder.setText(R.id.tv_time, t.createdAt)
        }

        if (t.certificationState != null) {
            // Unknown state codes display the same text as 0. When the state is null, tv_states is
            // left unchanged.
            val certification = when (t.certificationState) {
                // For example, state 2 shows 认证通过, and state 5 falls through to the else text.
                0 -> "待认证"
                1 -> "认证中"
                2 -> "认证通过"
                3 -> "认证不通过"
                else -> "待认证"
            }

            holder.setText(R.id.tv_states, certification)
        }

        holder.view.findViewById<View>(R.id.tv_delete).setOnClickListener(UnLoadNodeClickListener(this, t, position, 0))
        holder.view.findViewById<View>(R.id.tv_price).setOnClickListener(WayPriceRootClickListener(this, t, position))
        // A default car shows a selected icon and the "默认车辆" label. Only non-default cars get the
        // "设为默认" action on ll_default.
        if (t.isDefault) {
            holder.setText(R.id.tv_default, "默认车辆")
            holder.view.findViewById<ImageView>(R.id.iv_states).isSelected = true
            // Rows are recycled, so the listener is cleared here; otherwise a view that last
            // showed a non-default car would keep its CarDefaultClickListener.
            holder.view.findViewById<View>(R.id.ll_default).setOnClickListener(null)
        } else {
            // isSelected is set in both branches, so a recycled row never keeps the previous car's
            // selected icon.
            holder.view.findViewById<ImageView>(R.id.iv_states).isSelected = false
            holder.setText(R.id.tv_default, "设为默认")
            holder.view.findViewById<View>(R.id.ll_default).setOnClickListener(CarDefaultClickListener(this, t, position))
        }
    }
}
