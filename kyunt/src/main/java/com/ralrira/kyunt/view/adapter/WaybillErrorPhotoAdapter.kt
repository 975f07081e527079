/*
 * Puts each photo string into item_photo through the holder's loadImage, and passes a tap on the
 * image to the listener together with that string and its bind-time position.
 */
package com.ralrira.kyunt.view.adapter

import android.widget.ImageView
import com.ralrira.kyunt.R
import java.util.ArrayList

class WaybillErrorPhotoAdapter (list: ArrayList<String>, listener: BaseAdapter.ItemClickListener<String>) : BaseAdapter<String>(listener, R.layout.item_photo, list) {

    override fun bindItem(holder: MyHolder, t: String, position: Int) {
        holder.loadImage(R.id.iv_photo, t)
        holder.view.findViewById<ImageView>(R.id.iv_photo).setOnClickListener { clickListener?.onItemClick(it, t, position) }
    }
}
