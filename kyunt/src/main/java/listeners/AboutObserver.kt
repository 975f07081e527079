package listeners

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.CitySelectActivity

class AboutObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 省份
            0 -> {
                val activity = owner as CitySelectActivity
                activity.dismissLoading()
                activity.adapter.replaceItems(ArrayList(activity.viewModel.getRegionOptions(0)))
            }
        }
    }
}
