/*
 * Shows paged message entries through data binding. PagingDataAdapter supplies items compared by
 * the given MessageDiff, and onCreateViewHolder inflates an ItemMessageBinding. onBindViewHolder
 * sets the item on the binding and attaches root and button click listeners built from the
 * adapter, item, holder and position. The listener field is public and can be swapped through
 * setOnClickListener.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemMessageBinding
import com.ralrira.kyunt.model.data.MessageDiff
import com.ralrira.kyunt.model.response.MessageInfoResponse
import q1.MessageButtonClickListener
import q1.MessageRootClickListener

class MessageListAdapter(
    var listener: MessageItemClickListener, diff: MessageDiff
) : PagingDataAdapter<MessageInfoResponse.ContentBean, MessageListAdapter.MyViewHolder>(
    diff
) {
    override fun onBindViewHolder(holder: MessageListAdapter.MyViewHolder, position: Int) {
        // getItem returns null for positions whose page is not loaded yet, so content and the bean
        // handed to both listeners can be null.
        holder.binding?.content = getItem(position)
        val bean = getItem(position)
        holder.binding!!.root.setOnClickListener(
            MessageRootClickListener(
                this,
                bean,
                holder,
                position
            )
        )
        // Both listeners are recreated on every bind, so they always carry the position and item
        // of the current binding rather than of a recycled one.
        holder.binding!!.button.setOnClickListener(
            MessageButtonClickListener(
                this,
                bean,
                holder,
                position
            )
        )

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_message, parent, false
        )

        return MyViewHolder(view as ItemMessageBinding)
    }

    // click listener
    interface MessageItemClickListener {
        fun onItemClick(view: View, bean: MessageInfoResponse.ContentBean, position: Int)

    }

    fun setOnClickListener(listener: MessageItemClickListener) {
        this.listener = listener
    }

    class MyViewHolder(itemBind: ItemMessageBinding) :
        RecyclerView.ViewHolder(
            itemBind.root
        ) {
        var binding: ItemMessageBinding? = itemBind
    }


}
