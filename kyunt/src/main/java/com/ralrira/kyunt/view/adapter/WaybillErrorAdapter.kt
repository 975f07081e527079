/*
 * Shows paged waybill error records in item_waybill_error rows, which DiffUtil matches by id and
 * compares by equality. The last row gets 150dp of bottom margin and every other row gets none. A
 * tap passes the record at the holder's current position to the listener, or nothing if that
 * position or item is missing.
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
import com.ralrira.kyunt.databinding.ItemWaybillErrorBinding
import com.ralrira.kyunt.model.response.WaybillErrorInfoResponse

class WaybillErrorAdapter(listener: ErrorItemClickListener) :
    PagingDataAdapter<WaybillErrorInfoResponse, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<WaybillErrorInfoResponse>() {
            override fun areItemsTheSame(
                oldItem: WaybillErrorInfoResponse,
                newItem: WaybillErrorInfoResponse
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WaybillErrorInfoResponse,
                newItem: WaybillErrorInfoResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    var listener: ErrorItemClickListener = listener

    class MyViewHolder (_binding: ItemWaybillErrorBinding) : RecyclerView.ViewHolder(_binding.root) {
        var binding: ItemWaybillErrorBinding? = _binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myViewHolder = holder as MyViewHolder
        myViewHolder.binding?.setItem(getItem(position))

        // The margin is set on every bind, in both branches, because holders are recycled: a
        // holder that was once the last row would otherwise keep its 150dp margin in the middle of
        // the list.
        if(position == itemCount-1){
            // The cast holds inside a RecyclerView, whose LayoutParams extend MarginLayoutParams.
            val layoutParams = myViewHolder.binding!!.root.layoutParams as ViewGroup.MarginLayoutParams
            // Converts 150dp to pixels with rounding; for example, at density 2.0 this is
            // 150*2+0.5 = 300.5, which gives 300 px, and at density 1.5 it is 225.5, which gives
            // 225 px.
            layoutParams.bottomMargin = (150f * myViewHolder.binding!!.root.context.resources.displayMetrics.density + 0.5f).toInt()
            // The params are assigned back so the view requests a new layout with the changed
            // margin.
            myViewHolder.binding!!.root.layoutParams = layoutParams
        }
        else{
            val layoutParams = myViewHolder.binding!!.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = 0
            myViewHolder.binding!!.root.layoutParams = layoutParams
        }

        // The chain drops the tap when the holder has no position or the item there is still a
        // null placeholder.
        myViewHolder.binding!!.root.setOnClickListener { view ->
            myViewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }?.let { listener.onItemClick(view, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemWaybillErrorBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_waybill_error,
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    fun setOnClickListener(onClickListener: ErrorItemClickListener) {
        listener = onClickListener
    }

    interface ErrorItemClickListener {
        fun onItemClick(view: View, response: WaybillErrorInfoResponse)
    }
}
