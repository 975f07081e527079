package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.view.activity.WayProgressActivity
import com.ralrira.kyunt.view.dialog.BottomBankSureDialog

class AboutObserver(private val owner: Any, private val index: Int) : Observer<ArrayList<BankInfo>?> {
    override fun onChanged(value: ArrayList<BankInfo>?) {
        when (index) {
            // 收款银行卡确认后再提交
            3 -> {
                val activity = owner as WayProgressActivity
                val card = value?.firstOrNull() ?: return
                val dialog = activity.bottomSureDialog ?: BottomBankSureDialog(activity).also { activity.bottomSureDialog = it }
                dialog.showBankInfo(card)
                dialog.setOnButClickListener { activity.submitProgress() }
                dialog.show()
            }
        }
    }
}
