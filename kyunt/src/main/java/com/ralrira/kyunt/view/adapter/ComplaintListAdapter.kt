/*
 * Pages complaint entries into data-bound rows through the Paging library. DiffUtil treats two
 * entries as the same row when their dispatchBatchId matches, and redraws that row only when
 * equals reports a change. onCreateViewHolder inflates item_complaint into a MyViewHolder.
 * onBindViewHolder sets the entry as the binding's content and gives the row's click to a
 * ComplaintItemClickListener along with this adapter, the entry, the holder and the position.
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
import com.ralrira.kyunt.databinding.ItemComplaintBinding
import com.ralrira.kyunt.model.response.ComplaintInfoResponse
import q1.ComplaintItemClickListener

class ComplaintListAdapter(listener: ComplaintClickListener) :
    PagingDataAdapter<ComplaintInfoResponse.ContentBean, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ComplaintInfoResponse.ContentBean>() {
            override fun areItemsTheSame(
                oldItem: ComplaintInfoResponse.ContentBean,
                newItem: ComplaintInfoResponse.ContentBean
            ): Boolean {
                // dispatchBatchId is the identity key, so an updated entry with the same id is
                // reported as a change of its row rather than as a removal plus an insertion.
                return oldItem.dispatchBatchId == newItem.dispatchBatchId
            }

            override fun areContentsTheSame(
                oldItem: ComplaintInfoResponse.ContentBean,
                newItem: ComplaintInfoResponse.ContentBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    var listener: ComplaintClickListener = listener

    interface ComplaintClickListener {
        fun onItemClick(view: View, bean: ComplaintInfoResponse.ContentBean)

    }

    class MyViewHolder(itemBind: ItemComplaintBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemComplaintBinding? = itemBind
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        // getItem returns null for a placeholder that has not loaded yet. In that case content is
        // bound as null, and that same null entry is handed to the click wrapper below.
        myHolder.binding?.setContent(getItem(position))

        val item = getItem(position)
        myHolder.binding!!.root.setOnClickListener(
            ComplaintItemClickListener(
                this,
                item,
                myHolder,
                position
            )
        )

    }


    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBind: ItemComplaintBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_complaint, parent, false
        )
        return MyViewHolder(dataBind)
    }

    fun setOnClickListener(onClickListener: ComplaintClickListener) {
        // Only this field changes. Rows bound earlier keep their click wrappers, which hold this
        // adapter rather than the listener itself.
        listener = onClickListener
    }




}
