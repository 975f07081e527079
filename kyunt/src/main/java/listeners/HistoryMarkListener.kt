package listeners

import android.content.Context
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.CitySelectActivity
import com.ralrira.kyunt.view.widgets.view.WrapLayout

class HistoryMarkListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 清空历史城市
            1 -> {
                val activity = owner as CitySelectActivity
                activity.getSharedPreferences("cityHistory", Context.MODE_PRIVATE).edit().remove("history").apply()
                activity.viewModel.historyList?.clear()
                activity.findViewById<WrapLayout>(R.id.wl_history).removeAllViews()
            }
        }
    }
}
