package listeners

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.CarListActivity
import util.ToastUtils

class ListStateObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 删除车辆结果
            0 -> {
                ToastUtils.show("删除成功")
                (owner as CarListActivity).carViewModel.getCarList()
            }
        }
    }
}
