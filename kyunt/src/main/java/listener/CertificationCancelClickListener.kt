package listener

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class CertificationCancelClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 消息列表返回
            2 -> (owner as android.app.Activity).finish()
            // 认证弹窗“取消”
            0 -> ((owner as Ref.ObjectRef<*>).element as Dialog).dismiss()
        }
    }
}
