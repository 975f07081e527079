package listeners

import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.CitySelectActivity

class HistoryObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 区县：切到第三级
            1 -> {
                val activity = owner as CitySelectActivity
                activity.dismissLoading()
                val group = activity.findViewById<RadioGroup>(R.id.rg_tab_group)
                group.check(group.getChildAt(2).id)
                activity.adapter.replaceItems(ArrayList(activity.viewModel.getRegionOptions(2)))
            }
        }
    }
}
