package com.ralrira.kyunt.view.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.UnLoadNodeAdapter

class UnloadInfoObserver(private val owner: Any, private val index: Int) : Observer<InnerUnloadInfoResponse?> {
    override fun onChanged(value: InnerUnloadInfoResponse?) {
        when (index) {
            // 卸货节点：第一个节点默认选中
            3 -> {
                val activity = owner as WaybillInnerUnLoadActivity
                activity.dismissLoading()
                val nodes = value?.orderNodeVos ?: return
                @Suppress("UNCHECKED_CAST")
                val adapter = UnLoadNodeAdapter(activity as BaseAdapter.ItemClickListener<Any>, ArrayList<Any>(nodes.map { it.address ?: "" }), 0)
                activity.nodeAdapter = adapter
                activity.findViewById<RecyclerView>(R.id.rv_node).apply {
                    layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                }
                activity.selectedNode = nodes.firstOrNull()
                activity.refreshOrderList()
            }
        }
    }
}
