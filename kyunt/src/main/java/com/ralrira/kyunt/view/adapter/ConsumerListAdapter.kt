/*
 * Shows consumer account rows in BaseAdapter's item_account layout. bindItem casts each element,
 * fills three text views and sets two click listeners: one on the whole row and one on tv_charge.
 * Both listeners get this adapter, the row's bean and the position at bind time, and are rebuilt
 * on every bind.
 */
package com.ralrira.kyunt.view.adapter

import android.annotation.SuppressLint
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import q1.ConsumerAccountClickListener
import q1.ConsumerItemClickListener

/**
 * Every element must be a ConsumerAccountResponse.
 */
class ConsumerListAdapter(onClickListener: BaseAdapter.ItemClickListener<Any>,list: ArrayList<Any>) :
    BaseAdapter<Any>(onClickListener, R.layout.item_account, list) {
    @SuppressLint("ClickableViewAccessibility")
    override fun bindItem(holder: MyHolder, t: Any, position: Int) {
        // If the element is another type, this cast throws ClassCastException while the row binds.
        val bean = t as ConsumerAccountResponse
        // In this layout, tv_car_no shows the platform name, tv_tax_no shows the account and
        // tv_tax_sum shows the balance.
        holder.setText(R.id.tv_car_no, bean.taxPlatformName)
        holder.setText(R.id.tv_tax_no, bean.account)
        holder.setText(R.id.tv_tax_sum, bean.accountBalance)


        // 点击事件
        holder.itemView.setOnClickListener(
            ConsumerItemClickListener(
                this,
                bean,
                position
            )
        )

        // tv_charge has its own listener, so its taps go to ConsumerAccountClickListener and not
        // to the row listener.
        holder.itemView.findViewById<View>(R.id.tv_charge).setOnClickListener(
            ConsumerAccountClickListener(
                this,
                bean,
                position
            )
        )
    }

}
