package q1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.view.adapter.DictionaryAdapter
class DictionaryItemClickListener(private val adapter: DictionaryAdapter, private val position: Int, private val holder: DictionaryAdapter.MyViewHolder, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapter.peek(it) }?.let { adapter.listener.onItemClick(v, it) }
    }
}
