package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CommonResult
import com.ralrira.kyunt.view.activity.MessageListActivity
import util.ToastUtils

class PhoneObserver(private val owner: Any, private val index: Int) : Observer<CommonResult?> {
    override fun onChanged(value: CommonResult?) {
        when (index) {
            // 删除消息结果
            1 -> {
                val activity = owner as MessageListActivity
                if (value?.isSuccess == true) {
                    ToastUtils.show("删除成功")
                    activity.adapter.refresh()
                } else {
                    ToastUtils.show("删除失败")
                }
            }
        }
    }
}
