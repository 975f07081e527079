/*
 * Shows CarDictResponse content rows as label and value pairs. The list-only base constructor
 * means rows use item_list_loading and no listener is set at construction. Row taps go through
 * MessageTypeClickListener.
 */
package com.ralrira.kyunt.view.adapter

import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.CarDictResponse
import listeners.MessageTypeClickListener

class CarDictListAdapter protected constructor() :
    BaseAdapter<CarDictResponse.ContentBean>(ArrayList()) {
    override fun bindItem(holder: MyHolder, t: CarDictResponse.ContentBean, position: Int) {
        val label = t.label
        holder.setText(R.id.tv_left, label)
        val value = t.value
        holder.setText(R.id.tv_right, value)
        holder.view.setOnClickListener(MessageTypeClickListener(this, t, position, 0))
    }
}
