package listeners

import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.CitySelectActivity

class CityListObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 城市：切到第二级
            1 -> {
                val activity = owner as CitySelectActivity
                activity.dismissLoading()
                val group = activity.findViewById<RadioGroup>(R.id.rg_tab_group)
                group.check(group.getChildAt(1).id)
                activity.adapter.replaceItems(ArrayList(activity.viewModel.getRegionOptions(1)))
            }
        }
    }
}
