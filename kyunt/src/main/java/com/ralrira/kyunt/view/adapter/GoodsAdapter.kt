/*
 * Pages goods source entries into data-bound item_goods rows. DiffUtil keys entries by id and
 * redraws a row only when equals reports a change. Each bind sets the entry as the binding's
 * content and sets the color variable to a fixed resource id. It then wires two separate clicks,
 * both given this adapter, the position and the holder: the whole row goes to a
 * GoodsItemClickListener and actionButton goes to a GoodsActionClickListener.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemGoodsBinding
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import q1.GoodsActionClickListener
import q1.GoodsItemClickListener

class GoodsAdapter(listener: GoodsClickListener) :
    PagingDataAdapter<GoodsSourceListBean.ContentBean, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<GoodsSourceListBean.ContentBean>() {
            override fun areItemsTheSame(
                oldItem: GoodsSourceListBean.ContentBean,
                newItem: GoodsSourceListBean.ContentBean
            ): Boolean {
                // Entries with the same id are one item, so an edited entry is reported as a
                // change of its existing row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GoodsSourceListBean.ContentBean,
                newItem: GoodsSourceListBean.ContentBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    var listener: GoodsClickListener = listener

    interface GoodsClickListener {
        fun onItemClick(view: View, bean: GoodsSourceListBean.ContentBean)

    }

    class MyViewHolder(itemBind: ItemGoodsBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemGoodsBinding? = itemBind
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        // getItem may be null for a placeholder that has not loaded, and content is then null.
        myHolder.binding?.content = getItem(position)

        // resource id handed to the binding's color variable
        myHolder.binding?.color = 2131623937

        myHolder.binding!!.root.setOnClickListener(
            GoodsItemClickListener(
                this,
                position,
                myHolder
            )
        )

        // The button's own click handler takes its taps, so pressing actionButton does not also
        // fire the row's GoodsItemClickListener.
        myHolder.binding!!.actionButton.setOnClickListener(
            GoodsActionClickListener(
                this,
                position,
                myHolder
            )
        )


    }


    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBind: ItemGoodsBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_goods, parent, false
        )
        return MyViewHolder(dataBind)
    }

    fun setOnClickListener(onClickListener: GoodsClickListener) {
        // Only this field changes. Rows bound earlier keep wrappers that hold the adapter, not the
        // listener.
        listener = onClickListener
    }


}
