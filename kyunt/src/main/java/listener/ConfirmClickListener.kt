package listener

import android.view.View
import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.view.activity.GoodsDetailActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    private val activity: GoodsDetailActivity,
    private val dialogRef: Ref.ObjectRef<CommenDialog>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 确认抢单
        dialogRef.element.dismiss()
        activity.viewModel.upLoadSourceGrabbing(SourceOfferRequest().apply { id = activity.bean.id })
    }
}
