/*
 * Binds each region's name into a row and hands its click to a CitySelectClickListener with this
 * adapter, the region, its position and 0. Items must be RegionResponse or the cast throws.
 */
package com.ralrira.kyunt.view.adapter

import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.RegionResponse
import q1.CitySelectClickListener

class CitySelectAdapter(onClickListener: BaseAdapter.ItemClickListener<Any>, list: ArrayList<Any>) :
    BaseAdapter<Any>(onClickListener, R.layout.item_list_loading, list) {

    override fun bindItem(holder: MyHolder, t: Any, position: Int) {
        val bean = t as RegionResponse
        holder.setText(R.id.tv_car_no, bean.name)
        holder.itemView.setOnClickListener(
            CitySelectClickListener(
                this,
                bean,
                position,
                0
            )
        )
    }

}
