package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.SetPasswordActivity
import util.ToastUtils

class BeanObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 抢单结果
            1 -> {
                val activity = owner as com.ralrira.kyunt.view.activity.GoodsDetailActivity
                val response = value as com.ralrira.kyunt.model.response.RepoResponse<*>? ?: return
                if (response.code == "200") {
                    ToastUtils.show("抢单成功")
                    org.greenrobot.eventbus.EventBus.getDefault().post(com.ralrira.kyunt.model.bean.RGoodsAllBean())
                    activity.setResult(android.app.Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
            // 重置密码结果
            2 -> {
                if (value != null && value != false) {
                    ToastUtils.show("修改成功")
                    (owner as SetPasswordActivity).finish()
                }
            }
        }
    }
}
