/*
 * Shows dataList's ContactBean entries with data binding. onCreateViewHolder inflates item_contact
 * into a MyHolder, and onBindViewHolder passes the entry at that position to the binding's contact
 * variable. Assigning dataList does not refresh the list by itself.
 */
package com.ralrira.kyunt.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemContactBinding
import com.ralrira.kyunt.model.bean.ContactBean

/**
 * One row per contact phone number in dataList.
 */
class ContactItemAdapter(var context: Context) :
    RecyclerView.Adapter<ContactItemAdapter.MyHolder>() {

    /**
     * A null list counts as empty, because getItemCount then reports 0.
     */
    var dataList: ArrayList<ContactBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        // Inflates with the constructor context rather than parent.context, so rows take that
        // context's theme.
        val dataBind: ItemContactBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_contact, parent, false
        )
        return MyHolder(dataBind)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        // The !! depends on getItemCount: with a null dataList the count is 0, so RecyclerView
        // asks for no binds.
        holder.binding.setContact(dataList!![position])
    }

    override fun getItemCount()=dataList?.size ?: 0

    /**
     * Keeps the generated binding, so each bind reuses it and does not look views up again.
     */
    class MyHolder(val binding: ItemContactBinding) : RecyclerView.ViewHolder(binding.root)

}
