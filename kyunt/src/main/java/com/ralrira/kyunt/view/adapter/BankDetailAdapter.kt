/*
 * Pages BankDetailResponse rows into item_bank_detail bindings and reports row taps to a
 * BankItemClickListener. Paging diffing uses interBankNo as the row's identity and equals as its
 * content check. The listener passed to the constructor can later be replaced through setListener
 * or setOnClickListener, which do the same thing.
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
import com.ralrira.kyunt.databinding.ItemBankDetailBinding
import com.ralrira.kyunt.model.response.BankDetailResponse

class BankDetailAdapter constructor(listener: BankItemClickListener) :
    PagingDataAdapter<BankDetailResponse, BankDetailAdapter.MyViewHolder>(
        object : DiffUtil.ItemCallback<BankDetailResponse>(){
            override fun areItemsTheSame(
                oldItem: BankDetailResponse,
                newItem: BankDetailResponse
            ): Boolean {
                // Two rows with the same interBankNo count as one item, so a changed row is
                // updated in place rather than removed and inserted.
                return oldItem.interBankNo==newItem.interBankNo
            }

            override fun areContentsTheSame(
                oldItem: BankDetailResponse,
                newItem: BankDetailResponse
            ): Boolean {
                // Content equality relies on BankDetailResponse's equals, and the row is rebound
                // only when this returns false.
                return oldItem==newItem
            }
        }) {
    private var listener: BankItemClickListener = listener


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem can return null for a row that has not loaded yet, and in that case the binding
        // receives null.
        holder.binding?.bankDetail = getItem(position)
        // The item is looked up again at click time with the holder's current position, and a
        // row that is not loaded there is ignored.
        holder.binding!!.root.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(currentPosition) ?: return@setOnClickListener
            if (listener != null) {
                listener!!.onItemClick(holder.itemView, item)
            }
        }
    }
    interface BankItemClickListener {
        fun onItemClick(view: View, bankDetail: BankDetailResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_bank_detail, parent, false
        ) as ItemBankDetailBinding
        return MyViewHolder(binding)
    }

    fun setListener(listener: BankItemClickListener) {
        this.listener = listener
    }

    // Same effect as setListener; both overwrite the single stored listener.
    fun setOnClickListener(onClickListener: BankItemClickListener) {
        this.listener = onClickListener
    }

    class MyViewHolder(itemBind: ItemBankDetailBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemBankDetailBinding? = itemBind
    }
}
