package q1

import android.view.View
import com.ralrira.kyunt.view.adapter.PhotoResultAdapter
class PhotoDeleteClickListener(private val adapter: PhotoResultAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.clickListener?.onItemClick(v, adapter.items[position], position)
    }
}
