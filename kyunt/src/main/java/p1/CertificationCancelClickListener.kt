package p1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomBaseDialog

class CertificationCancelClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 更换收款卡
            4 -> {
                val dialog = owner as BottomBaseDialog
                dialog.listener?.onClick(v)
            }
        }
    }
}
