/*
 * Pages the same goods source entries as GoodsAdapter, but into item_goods_history rows that have
 * only a row click. DiffUtil keys entries by id and redraws a row only when equals reports a
 * change. onCreateViewHolder inflates the binding into a MyViewHolder. onBindViewHolder sets the
 * entry as content and gives the row's click to a GoodsHistoryItemClickListener with this adapter,
 * the position, the holder and 1.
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
import com.ralrira.kyunt.databinding.ItemGoodsHistoryBinding
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import q1.GoodsHistoryItemClickListener

class GoodsHistoryAdapter(listener: GoodsHistoryClickListener) :
    PagingDataAdapter<GoodsSourceListBean.ContentBean, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<GoodsSourceListBean.ContentBean>() {
            override fun areItemsTheSame(
                oldItem: GoodsSourceListBean.ContentBean,
                newItem: GoodsSourceListBean.ContentBean
            ): Boolean {
                // id is the identity key, so when a reloaded page keeps the same ids, DiffUtil can
                // update the rows in place.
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

    var listener: GoodsHistoryClickListener = listener

    interface GoodsHistoryClickListener {
        fun onItemClick(view: View, bean: GoodsSourceListBean.ContentBean)

    }

    class MyViewHolder(itemBind: ItemGoodsHistoryBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemGoodsHistoryBinding? = itemBind
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        // getItem returns null for a placeholder that has not loaded yet. Content is then bound as
        // null, and the click listener below is still attached.
        myHolder.binding?.content = getItem(position)

        myHolder.binding!!.root.setOnClickListener(
            GoodsHistoryItemClickListener(
                this,
                position,
                myHolder,
                1
            )
        )

    }

    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBind: ItemGoodsHistoryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_goods_history, parent, false
        )
        return MyViewHolder(dataBind)
    }

    fun setOnClickListener(onClickListener: GoodsHistoryClickListener) {
        // Only this field changes. Rows bound earlier keep wrappers that hold the adapter, not the
        // listener itself.
        listener = onClickListener
    }


}
