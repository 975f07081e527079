package observers

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.view.activity.AddCommentActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class CommentResultObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 评价提交结果
            0 -> {
                val activity = owner as AddCommentActivity
                ToastUtils.show("评价成功")
                EventBus.getDefault().post(WaybillSuccessBean())
                activity.finish()
            }
        }
    }
}
