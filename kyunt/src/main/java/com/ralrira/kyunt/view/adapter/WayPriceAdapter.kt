/*
 * Displays paged waybill entries through data binding, with items matched by id and compared by
 * equality. Each row inflates an ItemPayWaybillBinding. Every bind sets the item on the binding,
 * attaches a root click listener holding the position and holder, and attaches a view-click
 * listener to the embedded BankAccountInfoView. The listener passed in is kept in a public field
 * that setOnClickListener can replace.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemPayWaybillBinding
import com.ralrira.kyunt.model.response.WaybillListBean
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView
import q1.WayPriceRootClickListener
import q1.WayPriceViewClickListener

/**
 * Desc : 运价的展示
 */
class WayPriceAdapter(
    var listener: WayPriceItemClickListener
) : PagingDataAdapter<WaybillListBean.ContentBean, WayPriceAdapter.MyViewHolder>(
    // diff 对比用的方法
    object : DiffUtil.ItemCallback<WaybillListBean.ContentBean>() {
        override fun areItemsTheSame(
            oldItem: WaybillListBean.ContentBean,
            newItem: WaybillListBean.ContentBean
        ): Boolean {
            // Identity rests on the id alone; areContentsTheSame then decides whether a matched
            // row needs to be rebound.
            return oldItem.id == newItem.id

        }

        override fun areContentsTheSame(
            oldItem: WaybillListBean.ContentBean,
            newItem: WaybillListBean.ContentBean
        ): Boolean {
            return oldItem == newItem
        }

    }
) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem returns null for unloaded placeholder positions, and the callback interface
        // takes a nullable bean.
        holder.binding?.setContent(getItem(position))
        holder.binding!!.root.setOnClickListener(
            WayPriceRootClickListener(
                this,
                position,
                holder
            )
        )
        // The bank account view is looked up in the row on every bind and given a fresh listener
        // tied to this holder, not to a fixed position.
        holder.binding!!.root.findViewById<BankAccountInfoView>(R.id.cl_bankAccount_info).setOnViewClickerListener(
            WayPriceViewClickListener(this, holder)
        )

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_pay_waybill, parent, false
        )
        return MyViewHolder(view as ItemPayWaybillBinding)
    }

    // click listener
    interface WayPriceItemClickListener {
        fun onItemClick(view: View, bean: WaybillListBean.ContentBean?)

    }

    fun setOnClickListener(listener: WayPriceItemClickListener) {
        this.listener = listener
    }

    class MyViewHolder(itemBind: ItemPayWaybillBinding) :
        RecyclerView.ViewHolder(
            itemBind.root
        ) {
        var binding: ItemPayWaybillBinding? = itemBind
    }


}
