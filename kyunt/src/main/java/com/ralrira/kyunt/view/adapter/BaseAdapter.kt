/*
 * A RecyclerView adapter base that holds rows in its own ArrayList and inflates one layout for
 * every row. Subclasses fill each row in bindItem, using MyHolder's find-by-id helpers. One
 * constructor takes a listener and a layout; the list-only constructor uses item_list_loading and
 * sets no listener. replaceItems and setDatas both refill items and redraw the whole list.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R
import java.util.ArrayList

abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 每个item展示View的id
     */
    var layoutId = 0
    /**
     * 数据集合
     */
    var items: ArrayList<T>
    internal var clickListener: ItemClickListener<T>? = null

    internal constructor(clickListener: ItemClickListener<T>,@LayoutRes layoutId: Int, list: ArrayList<T>) {
        this.layoutId = layoutId
        // The caller's list is stored by reference, so later changes the caller makes to it become
        // visible after the next notify.
        items = list
        setOnClickListener(clickListener)

    }

    internal constructor(list: ArrayList<T>) {
        layoutId = R.layout.item_list_loading
        items = list
    }

    /**
     * 刷新列表数据
     * @param list
     */
    fun replaceItems(list: ArrayList<T>?) {
        //list可能为null
        if (list != null) {
            items.clear()
            items.addAll(list)
        } else items.clear()
        // The whole list is redrawn, with no per-item change animations.
        notifyDataSetChanged()
    }

    abstract fun bindItem(holder: MyHolder, t: T, position: Int)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        bindItem(holder as MyHolder, items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row uses the same layoutId.
        val rootView = layoutInflater.inflate(layoutId, parent, false)
        return MyHolder(rootView)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    fun setClickListener(c: ItemClickListener<T>?) {
        clickListener = c
    }

    fun setOnClickListener(onClickListener: ItemClickListener<T>) {
        clickListener = onClickListener
    }

    /**
     * A listener typed to the rows' own class, for an adapter that holds them as Any.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItemClickListener(listener: OnItemClickListener<out T>) {
        // OnItemClickListener extends ItemClickListener, so the listener is stored in the same
        // field. The cast is unchecked and only affects the declared type.
        clickListener = listener as ItemClickListener<T>
    }

    /**
     * 刷新列表数据（Collection），空项不显示
     */
    fun setDatas(datas: Collection<T?>) {
        items.clear()
        // Null entries are dropped, so positions refer to the filtered list. For example, [a,
        // null, b] becomes [a, b], and b ends up at position 1.
        items.addAll(datas.filterNotNull())
        notifyDataSetChanged()
    }

    class MyHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun loadImage(@IdRes id: Int, resourceUrl: String) {
            // The id must name an ImageView, or the cast throws.
            Glide.with(view.context).load(resourceUrl).into(view.findViewById<View>(id) as ImageView)
        }

        /**
         * The id must name a TextView, or the cast throws.
         */
        fun setText(id: Int, info: String) {
            (view.findViewById<View>(id) as TextView).text = info
        }
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    interface OnItemClickListener<T> : ItemClickListener<T>
}
