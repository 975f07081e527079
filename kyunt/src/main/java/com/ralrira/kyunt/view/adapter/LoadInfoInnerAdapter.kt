/*
 * Binds unloading photos from an inner order response into a BaseAdapter list. Each item's image
 * is loaded into the picture view, and that view gets a click listener built from the adapter,
 * item and position. A caption is then picked from the photo category.
 */
package com.ralrira.kyunt.view.adapter

import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import q1.LoadInfoInnerClickListener
import java.util.ArrayList

class LoadInfoInnerAdapter(
    listener: BaseAdapter.ItemClickListener<Any>,
    list: ArrayList<Any>
) :
    BaseAdapter<Any>(listener, R.layout.item_load_info, list) {

    override fun bindItem(holder: MyHolder, item: Any, position: Int) {
        // Every list element must be an UnloadingPhotos; any other type fails this cast with a
        // ClassCastException.
        val bean = item as InnerUnloadInfoResponse.OrderNodeVos.OrderCargoVos.UnloadingPhotos
        holder.loadImage(R.id.iv_pic, bean.photoUrl)
        holder.view.findViewById<ImageView>(R.id.iv_pic).setOnClickListener(
            LoadInfoInnerClickListener(
                this,
                bean,
                position,
                1
            )
        )
        // The four listed category codes map to distinct titles, and every other code, including
        // unknown ones, gets the default title.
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
