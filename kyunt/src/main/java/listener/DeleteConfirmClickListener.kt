package listener

import android.view.View
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.view.activity.BankListActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import kotlin.jvm.internal.Ref

class DeleteConfirmClickListener(
    private val dialogRef: Ref.ObjectRef<CommenDialog>,
    private val activity: BankListActivity,
    private val item: BankInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 确认删除银行卡
        dialogRef.element.dismiss()
        activity.viewModel.deleteBank(item.id)
    }
}
