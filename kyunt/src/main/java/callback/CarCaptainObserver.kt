package callback

import androidx.lifecycle.Observer
import util.ToastUtils

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (index) {
            // 清除缓存结果
            4 -> if (value == true) ToastUtils.show("清除成功")
        }
    }
}
