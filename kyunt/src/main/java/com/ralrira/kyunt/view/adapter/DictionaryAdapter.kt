/*
 * Pages car dictionary entries into data-bound item_car_dict rows. DiffUtil matches entries by
 * label and redraws a row only when equals reports a change. Each bind puts the entry into the
 * binding's content and routes the row's click to a DictionaryItemClickListener given this
 * adapter, the position, the holder and 0. The entry itself is not passed to the click wrapper.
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
import com.ralrira.kyunt.databinding.ItemCarDictBinding
import com.ralrira.kyunt.model.response.CarDictResponse
import q1.DictionaryItemClickListener

class DictionaryAdapter(listener: DictionaryClickListener) :
    PagingDataAdapter<CarDictResponse.ContentBean, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<CarDictResponse.ContentBean>() {
            override fun areItemsTheSame(
                oldItem: CarDictResponse.ContentBean,
                newItem: CarDictResponse.ContentBean
            ): Boolean {
                // Label is the identity key: two entries with the same label count as one item,
                // and renaming an entry shows up as a removal plus an insertion.
                return oldItem.label == newItem.label
            }

            override fun areContentsTheSame(
                oldItem: CarDictResponse.ContentBean,
                newItem: CarDictResponse.ContentBean
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    var listener: DictionaryClickListener = listener

    interface DictionaryClickListener {
        fun onItemClick(view: View, bean: CarDictResponse.ContentBean)
    }

    class MyViewHolder(itemBind: ItemCarDictBinding) : RecyclerView.ViewHolder(itemBind.root) {
        /**
         * Non-null here, unlike the nullable bindings in the other paged adapters, so binds reach
         * it without null checks.
         */
        var binding = itemBind
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        // getItem yields null for an unloaded placeholder, which the binding then receives as
        // content.
        myHolder.binding.content = getItem(position)

        myHolder.binding.root.setOnClickListener(
            DictionaryItemClickListener(
                this,
                position,
                myHolder,
                0
            )
        )

    }


    @SuppressLint("ClickableViewAccessibility", "ResourceType")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dataBind: ItemCarDictBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_car_dict, parent, false
        )
        return MyViewHolder(dataBind)
    }

    fun setOnClickListener(onClickListener: DictionaryClickListener) {
        listener = onClickListener
    }


}
