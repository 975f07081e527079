/*
 * Shows car captain entries in rows built from item_list_car_captain. The row click listener and
 * list go straight to BaseAdapter, which inflates each row and calls bindItem with the item at
 * that position.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import listeners.CaptainOneClickListener
import listeners.CaptainTwoClickListener
import java.util.ArrayList

class CarCaptainListAdapter constructor(onClickListener: ItemClickListener<CarCaptainsResponse.ContentBean>, list: ArrayList<CarCaptainsResponse.ContentBean>) :
    BaseAdapter<CarCaptainsResponse.ContentBean>(onClickListener, R.layout.item_list_car_captain, list) {
    /**
     * The delete and update buttons each get a listener carrying this item and its position.
     */
    override fun bindItem(holder: MyHolder, t: CarCaptainsResponse.ContentBean, position: Int) {
        // The name follows a fixed label, and a null name would show as the text "null" through
        // string interpolation.
        holder.setText(R.id.tv_name, "车队长：${t.name}")
        holder.view.findViewById<View>(R.id.tv_delete).setOnClickListener(CaptainOneClickListener(this, t, position))
        holder.view.findViewById<View>(R.id.tv_update).setOnClickListener(CaptainTwoClickListener(this, t, position))
    }
}
