package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class BackClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 客服电话：拨号
            2 -> {
                val dialog = owner as BottomBaseDialog
                dialog.listener?.onClick(v)
                dialog.dismiss()
            }
        }
    }
}
