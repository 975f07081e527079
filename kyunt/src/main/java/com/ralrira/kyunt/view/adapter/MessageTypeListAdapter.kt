/*
 * Binds message summaries into a BaseAdapter whose layout id is set in init. Each item is cast to
 * ContentBean and given a click listener, and its title, time and indented content are set. The
 * red marker's visibility is taken from showRed, and an icon is picked by message type.
 */
package com.ralrira.kyunt.view.adapter

import android.view.View
import android.widget.ImageView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.MessageInfoResponse
import q1.MessageTypeClickListener

/**
 * Desc : 单个列表具体数据的展示
 */
class MessageTypeListAdapter : BaseAdapter<Any>(arrayListOf()) {
    init {
        layoutId = R.layout.item_home_message
    }

    override fun bindItem(holder: MyHolder, item: Any, position: Int) {
        val bean = item as MessageInfoResponse.ContentBean
        holder.view.setOnClickListener(MessageTypeClickListener(this, bean, position, 1))
        holder.setText(R.id.tv_title, bean.infoTitle)
        holder.setText(R.id.tv_time, bean.publishTime)
        holder.setText(R.id.tv_content, "    ${bean.content}")
        holder.view.findViewById<View>(R.id.iv_red).visibility = bean.showRed.toInt()
        // Types 0 through 4 each get their own mipmap icon, and any other type uses a fixed
        // resource id.
        val icon = when (bean.type) {
            0 -> R.mipmap.icon_message_activity
            1 -> R.mipmap.icon_message_warning
            2 -> R.mipmap.icon_message_payee
            3 -> R.mipmap.icon_message_wait
            4 -> R.mipmap.icon_message_agreement
            else -> 2131623982
        }
        holder.view.findViewById<ImageView>(R.id.iv_type).setImageResource(icon)

    }


}
