package observer

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.fragment.WaybillFragment
import util.ToastUtils

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (index) {
            // 计划调度结果
            6 -> if (value == true) {
                val fragment = owner as WaybillFragment
                ToastUtils.show("调度成功")
                fragment.adapter.refresh()
                fragment.viewModel.getCount()
            }
        }
    }
}
