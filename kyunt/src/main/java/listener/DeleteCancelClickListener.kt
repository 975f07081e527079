package listener

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class DeleteCancelClickListener(private val dialogRef: Ref.ObjectRef<*>, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 删除银行卡“取消”
            0 -> (dialogRef.element as Dialog).dismiss()
        }
    }
}
