package n1

import android.view.View
import com.ralrira.kyunt.view.fragment.WorkFragment
import support.inputOrderCode

class QuickMenuListener(private val fragment: WorkFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.quickMenu?.dismiss()
        when (v.tag) {
            // 扫码接单
            0 -> fragment.startScan()
            // 输入接单码
            1 -> inputOrderCode(fragment)
        }
    }
}
