package listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.view.fragment.MessageFragment

class MessageRefreshListener(private val owner: Any, private val index: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (index) {
            // 消息列表刷新
            0 -> (owner as com.ralrira.kyunt.view.activity.MessageListActivity).adapter.refresh()
            // 消息分类刷新
            2 -> (owner as MessageFragment).viewModel.getMessageType()
        }
    }
}
