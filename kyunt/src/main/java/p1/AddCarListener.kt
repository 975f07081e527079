package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class AddCarListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 收款卡开户行
            3 -> {
                val dialog = owner as BottomBaseDialog
                dialog.listener?.onClick(v)
            }
        }
    }
}
