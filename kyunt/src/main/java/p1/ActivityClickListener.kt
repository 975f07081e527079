package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class ActivityClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 客服弹窗“取消”
            4 -> {
                val dialog = owner as BottomBaseDialog
                dialog.dismiss()
            }
        }
    }
}
