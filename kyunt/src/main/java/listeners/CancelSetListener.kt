package listeners

import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

class CancelSetListener(private val dialogRef: Ref.ObjectRef<*>, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 设默认车辆“取消”
            1 -> (dialogRef.element as Dialog).dismiss()
        }
    }
}
