/*
 * Pages waybill items into a RecyclerView that uses two row layouts, chosen by each item's type
 * field. Types 0 and 1 use item_waybill, and any other type uses item_waybill_inner. DiffUtil
 * matches rows by id and redraws a row when the old and new items are not equal. A tap looks up
 * the item at the holder's current position and passes it to the listener, which
 * setOnClickListener can replace at any time.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemWaybillBinding
import com.ralrira.kyunt.databinding.ItemWaybillInnerBinding
import com.ralrira.kyunt.model.response.WaybillListBean

class WaybillAdapter(listener: ItemClickListener) : PagingDataAdapter<WaybillListBean.ContentBean, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<WaybillListBean.ContentBean>() {
        override fun areItemsTheSame(
            oldItem: WaybillListBean.ContentBean,
            newItem: WaybillListBean.ContentBean
        ): Boolean {
            // Identity is the id alone, so two items with the same id are treated as one row that
            // moved or changed.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WaybillListBean.ContentBean,
            newItem: WaybillListBean.ContentBean
        ): Boolean {
            // Content changes are found through the item's own equals, so which field changes
            // trigger a rebind depends on how ContentBean defines equality.
            return oldItem == newItem
        }
    }
) {

    var listener: ItemClickListener = listener

    override fun getItemViewType(position: Int): Int {
        // An item that is not loaded yet (a null placeholder) falls back to type 1 and gets the
        // outer layout; for example, type 2 goes to the inner layout.
        return getItem(position)?.type ?: 1
    }

    // Only the binding passed to the chosen constructor is set, and the other one stays null.
    class MyViewHolder : RecyclerView.ViewHolder {
        var binding: ItemWaybillBinding? = null
        var innerBinding: ItemWaybillInnerBinding? = null

        constructor(_binding: ItemWaybillBinding) : super(_binding.root) {
            binding = _binding
        }

        constructor(_binding: ItemWaybillInnerBinding) : super(_binding.root) {
            innerBinding = _binding
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        // This branch must match the one in onCreateViewHolder, or the `!!` on the binding that
        // stayed null would throw.
        if(getItemViewType(position) == 1 || getItemViewType(position) == 0){
            myViewHolder.binding?.setItem(getItem(position))
            myViewHolder.binding!!.root.setOnClickListener { view ->
                val current = myViewHolder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    getItem(current)?.let { listener.onItemClick(view, it) }
                }
            }
        }
        else{
            myViewHolder.innerBinding?.item = getItem(position)
            myViewHolder.innerBinding!!.root.setOnClickListener { view ->
                val current = myViewHolder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    getItem(current)?.let { listener.onItemClick(view, it) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 1 || viewType == 0){
            val binding = DataBindingUtil.inflate<ItemWaybillBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_waybill,
                parent,
                false
            )
            return MyViewHolder(binding)
        }
        else{
            val innerBinding = DataBindingUtil.inflate<ItemWaybillInnerBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_waybill_inner,
                parent,
                false
            )
            return MyViewHolder(innerBinding)
        }
    }

    // Rows that are already bound use the new listener too, because each click lambda reads this
    // field when it runs.
    fun setOnClickListener(onClickListener: ItemClickListener) {
        listener = onClickListener
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: WaybillListBean.ContentBean)
    }
}
