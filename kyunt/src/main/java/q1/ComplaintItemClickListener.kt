package q1

import android.view.View
import com.ralrira.kyunt.model.response.ComplaintInfoResponse
import com.ralrira.kyunt.view.adapter.ComplaintListAdapter
class ComplaintItemClickListener(private val adapter: ComplaintListAdapter, private val item: ComplaintInfoResponse.ContentBean?, private val holder: ComplaintListAdapter.MyViewHolder, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        item?.let { adapter.listener.onItemClick(v, it) }
    }
}
