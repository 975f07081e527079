package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.DictionaryAdapter
class DictionaryItemClickListener(private val adapter: DictionaryAdapter, private val position: Int, private val holder: DictionaryAdapter.MyViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.peek(position)?.let { adapter.listener.onItemClick(v, it) }
    }
}
