/*
 * Builds a photo picker grid of at most six photos, each loaded with Glide into
 * cell_waybill_photo, followed by a cell_add cell while there are fewer than six photos. setData
 * replaces the whole list and rebinds every cell. Every cell sends taps to the same
 * PhotoClickListener. The add cell sends a null item, while a photo cell sends its URL whether the
 * tap hits the cell or its delete icon, so the listener has to tell these cases apart by the view
 * it receives.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R

class WaybillErrorPhotoResultAdapter(content: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context = content
    var photos: ArrayList<String> = ArrayList()

    //view type
    var addViewType = 1
    var photoViewType = 2

    var clickListener: PhotoClickListener<String>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataInfo: ArrayList<String>){
        photos.clear()
        photos.addAll(dataInfo)

        notifyDataSetChanged()
    }

    /**
     * The cell view is asserted non-null, so a null inflate result would throw here.
     */
    class MyHolder(val cellView: View?) : RecyclerView.ViewHolder(cellView!!)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyHolder
        if (getItemViewType(position) == addViewType) {
            // The handler is attached only if a listener exists at bind time; a listener set later
            // reaches only cells that are bound after that.
            if (clickListener!=null){
                // The position is captured at bind time; setData's notifyDataSetChanged rebinds
                // every cell, so it matches the list after each setData call.
                myViewHolder.cellView?.setOnClickListener { clickListener?.onItemClick(it, null, position) }
            }
        } else {
            val photoUrl = photos[position]
            val imageView = myViewHolder.cellView?.findViewById<ImageView>(R.id.iv_image);
            Glide.with(context).load( photoUrl ).into( imageView!! )
            if (clickListener != null){
                myViewHolder.cellView!!.setOnClickListener { clickListener?.onItemClick(it, photos[position], position) }
                myViewHolder.cellView.findViewById<ImageView>(R.id.iv_del)?.setOnClickListener { clickListener?.onItemClick(it, photos[position], position) }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == addViewType) {
            MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_add, parent, false))
        } else {
            MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_waybill_photo, parent, false))
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 photos give 4 cells (3 photos plus the add cell), 5 give 6, and 6 or 8
        // give 6, so photos past the sixth are never shown.
        val freePhoto = if (photos.size > 5) 6 else photos.size + 1
        return freePhoto
    }

    override fun getItemViewType(position: Int): Int {
        // The add cell is the position right after the last photo, and it exists only while there
        // are fewer than six photos.
        return if (position >= photos.size && photos.size < 6) {
            addViewType
        } else {
            photoViewType
        }
    }

    fun setOnClickListener(onClickListener: PhotoClickListener<String>) {
        clickListener = onClickListener
    }

    interface PhotoClickListener<T> {
        fun onItemClick(view: View, item: T?, position: Int)
    }
}
