package callbacks

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import com.ralrira.kyunt.view.fragment.WaybillDetailInfoFragment
import com.ralrira.kyunt.view.fragment.WaybillDetailPhotoFragment
import com.ralrira.kyunt.view.fragment.WaybillErrorInfoFragment

class WaybillStatusObserver(private val owner: Any, private val index: Int) : Observer<WaybillBean?> {
    override fun onChanged(value: WaybillBean?) {
        when (index) {
            // 运单详情：页面与三个分页一起更新
            3 -> {
                val activity = owner as WaybillOnlineDetailActivity
                activity.binding.setWaybill(value)
                activity.fragments.forEach {
                    when (it) {
                        is WaybillDetailInfoFragment -> it.binding?.setWaybill(value)
                        is WaybillDetailPhotoFragment -> it.bindWaybill(value)
                        is WaybillErrorInfoFragment -> if (it.view != null) it.loadErrors()
                    }
                }
            }
        }
    }
}
