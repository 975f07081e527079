package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.SetPasswordActivity
import util.ToastUtils

class BeanObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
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
