package p1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.widgets.view.CarLoadInfoView

class BankListAddClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 装卸信息: 收起/展开照片
            3 -> {
                val view = owner as CarLoadInfoView
                view.hidden = !view.hidden
                view.findViewById<RecyclerView>(R.id.rv_url).visibility =
                    if (view.hidden) View.GONE else View.VISIBLE
            }
        }
    }
}
