/*
 * Tells DiffUtil how to compare message items: identity is decided by id alone, while content
 * equality relies on the item's equals.
 */
package com.ralrira.kyunt.model.data

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import com.ralrira.kyunt.model.response.MessageInfoResponse

class MessageDiff : DiffUtil.ItemCallback<MessageInfoResponse.ContentBean>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: MessageInfoResponse.ContentBean,
        newItem: MessageInfoResponse.ContentBean
    ): Boolean {
        // Returning true here lets DiffUtil skip rebinding the row.
        return oldItem == newItem

    }
    override fun areItemsTheSame(
        oldItem: MessageInfoResponse.ContentBean,
        newItem: MessageInfoResponse.ContentBean
    ): Boolean {
        return oldItem.id == newItem.id
    }
}
