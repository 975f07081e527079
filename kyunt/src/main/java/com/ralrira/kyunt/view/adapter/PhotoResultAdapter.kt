/*
 * Shows up to three photo cells plus an optional add cell in a RecyclerView. setData rebuilds
 * items from URL strings, and getItemCount and getItemViewType decide whether a trailing add cell
 * exists. onCreateViewHolder inflates the add or photo layout by view type, and onBindViewHolder
 * fills it. The add, show and delete click listeners are attached only if clickListener was set
 * before the bind.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.PhotoShowBean
import q1.PhotoAddClickListener
import q1.PhotoDeleteClickListener
import q1.PhotoShowClickListener
import java.util.ArrayList

class PhotoResultAdapter(content: Context,emptyText:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: ArrayList<PhotoShowBean> = ArrayList()
    private var  context = content
    var emptyText = emptyText
    var clickListener: PhotoItemClickListener<PhotoShowBean>? = null
    private var emptyType = 1
    private var photoType = 2

    /**
     * Every new item is tagged with the same type string, which later becomes the caption. The
     * whole list is redrawn because the count and the view type of the last cell can both change.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataInfo: ArrayList<String>,type : String) {
        items.clear()
        for (bean in dataInfo) {
            val url = PhotoShowBean()
            url.url = bean
            url.type = type
            items.add(url)

        }
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyHolder


        // The add cell has no backing item, so it only gets the add listener and shows emptyText
        // as its caption.
        if (getItemViewType(position) == emptyType) {
            if (null != clickListener) {
                holder.view?.setOnClickListener(
                    PhotoAddClickListener(
                        this,
                        position
                    )
                )
            }
            holder.view?.findViewById<TextView>(2131297266)?.text = emptyText
        } else {

            val item :PhotoShowBean = items[position]
            val imageView = holder.view?.findViewById<ImageView>(2131296708)
            // Glide loads the item's URL into the photo view, and the !! throws if that view is
            // not found in the row.
            Glide.with(context).load(item.url).into(imageView!!)
            holder.view?.findViewById<TextView>(2131297266)?.text = item.type
            if (null != clickListener) {

                holder.view?.setOnClickListener(PhotoShowClickListener(this, position))
                holder.view?.findViewById<ImageView>(R.id.iv_delete)
                    ?.setOnClickListener(PhotoDeleteClickListener(this, position))
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == emptyType) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_photo_add, parent, false)
            MyHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
            MyHolder(view)
        }

    }

    /**
     * The count is capped at three. With 0 items it is 1 (just the add cell), with 2 items it is 3
     * (two photos plus add), and with 3 or more items it is 3, showing only the first three
     * photos.
     */
    override fun getItemCount(): Int {
        return if (items.size > 2) {
            3
        } else {
            items.size + 1
        }
    }

    /**
     * The position equal to items.size is the add cell only while fewer than three photos exist.
     * For example, with 2 items position 2 is the add cell, and with 3 items every position is a
     * photo.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size && items.size < 3) {
            emptyType
        } else {
            photoType
        }
    }

    class MyHolder(val view: View?) : RecyclerView.ViewHolder(view!!)

    interface PhotoItemClickListener<T> {
        fun onItemClick(view: View, item: T?, pos: Int)
    }

    fun setOnClickListener(listener: PhotoItemClickListener<PhotoShowBean>) {
        this.clickListener = listener
    }
}
