package listeners

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.CarListActivity
import util.ToastUtils

class ErrorObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 设默认车辆结果
            0 -> {
                ToastUtils.show("设置成功")
                (owner as CarListActivity).carViewModel.getCarList()
            }
        }
    }
}
