/*
 * Displays paged Repo items through data binding. The inline DiffUtil callback lets
 * PagingDataAdapter match items by id and detect changes by equality. onCreateViewHolder inflates
 * an ItemPeroBinding, and onBindViewHolder hands the item at each position to that binding.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ItemPeroBinding
import com.ralrira.kyunt.model.response.Repo

/**
 * Desc : Repo 的简单数据展示
 */
class RepoItemAdapter :
    PagingDataAdapter<Repo, RepoItemAdapter.MyViewHolder>(
        // diff 对比用的方法
        object : DiffUtil.ItemCallback<Repo>() {
            /**
             * The same id means the same row, so a repo whose fields changed is rebound in place
             * instead of being removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: Repo, newItem: Repo): Boolean {
                return oldItem.id == newItem.id

            }

            override fun areContentsTheSame(oldItem: Repo, newItem: Repo): Boolean {
                return oldItem == newItem
            }

        }
    ) {
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItem gives null for placeholder positions, and that null is passed straight to the
        // binding.
        holder.binding?.setRepo(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_pero, parent, false
        )
        return MyViewHolder(view as ItemPeroBinding)
    }

    class MyViewHolder(itemBind: ItemPeroBinding) : RecyclerView.ViewHolder(itemBind.root) {
        var binding: ItemPeroBinding? = itemBind
    }

}
