/*
 * Binds loading-info photos into a BaseAdapter list. Each item is cast to a loading photo and its
 * URL is loaded into the picture view. That view gets a listener carrying the adapter, item and
 * position, and a title is chosen from the photo category.
 */
package com.ralrira.kyunt.view.adapter

import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.WaybillBean
import q1.LoadInfoClickListener
import java.util.ArrayList

class LoadInfoAdapter(
    listener: BaseAdapter.ItemClickListener<Any>,
    list: ArrayList<Any>
) :
    BaseAdapter<Any>(listener, R.layout.item_load_info, list) {

    override fun bindItem(holder: MyHolder, item: Any, position: Int) {
        val bean = item as WaybillBean.LoadingInfo.Photos
        holder.loadImage(R.id.iv_pic, bean.photoUrl)
        holder.view.findViewById<ImageView>(R.id.iv_pic).setOnClickListener(
            LoadInfoClickListener(
                this,
                bean,
                position,
                1
            )
        )
        // Four category codes each get their own title, and any other code falls back to the last,
        // default title.
        val title = when (bean.photoCategory) {
            100110 -> "装货照片"
            100111 -> "提货单"

            100210 -> "卸货照片"
            100211 -> "卸货单"
            else -> "照片信息"
        }
        holder.setText(2131297264, title)
    }


}
