package callback

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class ActivityClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 身份信息收集提示“确定”
            3 -> ((owner as Ref.ObjectRef<*>).element as Dialog).dismiss()
        }
    }
}
