package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class CancelDeleteListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 状态选择
            1 -> {
                val dialog = owner as BottomBaseDialog
                dialog.listener?.onClick(v)
                dialog.dismiss()
            }
        }
    }
}
