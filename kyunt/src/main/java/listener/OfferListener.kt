package listener

import android.view.View
import android.widget.EditText
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.SourceOfferRequest
import com.ralrira.kyunt.view.activity.GoodsDetailActivity
import com.ralrira.kyunt.view.dialog.SourceOfferDialog
import kotlin.jvm.internal.Ref

class OfferListener(
    private val dialogRef: Ref.ObjectRef<SourceOfferDialog>,
    private val activity: GoodsDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 提交报价
        val dialog = dialogRef.element
        val price = dialog.findViewById<EditText>(R.id.et_price).text.toString().trim()
        activity.viewModel.upLoadSourceOffer(SourceOfferRequest().apply {
            id = activity.bean.id
            this.price = price
        })
        dialog.dismiss()
    }
}
