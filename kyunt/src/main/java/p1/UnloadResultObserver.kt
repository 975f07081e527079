package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.view.activity.WaybillInnerUnLoadActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class UnloadResultObserver(private val owner: Any, private val index: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        when (index) {
            // 园内卸货结果
            4 -> {
                val activity = owner as WaybillInnerUnLoadActivity
                activity.dismissLoading()
                if (value == true) {
                    ToastUtils.show("卸货成功")
                    EventBus.getDefault().post(WaybillSuccessBean())
                    activity.finish()
                }
            }
        }
    }
}
