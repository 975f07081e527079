package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class PositiveClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 确认收款卡
            2 -> {
                val dialog = owner as BottomBaseDialog
                dialog.listener?.onClick(v)
                dialog.dismiss()
            }
        }
    }
}
