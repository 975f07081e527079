package listener

import android.app.Activity
import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class BankListAddClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 银行卡列表返回
            0 -> (owner as Activity).finish()
            // 抢单确认“取消”
            1 -> ((owner as Ref.ObjectRef<*>).element as Dialog).dismiss()
            // 消息详情返回
            2 -> (owner as Activity).finish()
        }
    }
}
