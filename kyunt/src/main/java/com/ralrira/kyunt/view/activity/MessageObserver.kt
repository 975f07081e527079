package com.ralrira.kyunt.view.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import kotlinx.coroutines.launch
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.fragment.MessageFragment

class MessageObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 消息分页数据
            1 -> {
                val activity = owner as MessageListActivity
                @Suppress("UNCHECKED_CAST")
                val data = value as PagingData<MessageInfoResponse.ContentBean>? ?: return
                activity.lifecycleScope.launch { activity.submitData(data) }
            }
            // 消息分类：每类一行，点开对应列表
            2 -> {
                val fragment = owner as MessageFragment
                fragment.messageBinding.swipeRefreshLayout.isRefreshing = false
                val ids = intArrayOf(
                    R.id.tv_message_type_0, R.id.tv_message_type_1, R.id.tv_message_type_2,
                    R.id.tv_message_type_3, R.id.tv_message_type_4, R.id.tv_message_type_5
                )
                ids.forEach { fragment.messageBinding.root.findViewById<TextView>(it).setOnClickListener(fragment) }
                @Suppress("UNCHECKED_CAST")
                (value as? List<MessageInfoResponse.ContentBean>)?.forEach { bean ->
                    val type = bean.type ?: return@forEach
                    if (type !in ids.indices) return@forEach
                    val unread = if (bean.readCount > 0) "(${bean.readCount})" else ""
                    fragment.messageBinding.root.findViewById<TextView>(ids[type]).text =
                        bean.infoTitle + unread + "\n" + (bean.content ?: "")
                }
            }
        }
    }
}
