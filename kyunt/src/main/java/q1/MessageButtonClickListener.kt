package q1

import android.view.View
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.adapter.MessageListAdapter
class MessageButtonClickListener(private val adapter: MessageListAdapter, private val bean: MessageInfoResponse.ContentBean?, private val holder: MessageListAdapter.MyViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        bean?.let { adapter.listener.onItemClick(v, it, position) }
    }
}
