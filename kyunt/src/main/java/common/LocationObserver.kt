package common

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import com.ralrira.kyunt.view.activity.CarCaptainActivity

class LocationObserver(private val owner: Any, private val index: Int) : Observer<CarCaptainsResponse?> {
    override fun onChanged(value: CarCaptainsResponse?) {
        when (index) {
            // 车队长列表
            1 -> {
                val activity = owner as CarCaptainActivity
                activity.contentList.clear()
                value?.content?.let { activity.contentList.addAll(it) }
                activity.adapter?.notifyDataSetChanged()
            }
        }
    }
}
