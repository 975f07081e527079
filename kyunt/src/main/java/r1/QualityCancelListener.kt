package r1

import android.view.View
import com.ralrira.kyunt.view.dialog.BottomQualityStateDialog

class QualityCancelListener(private val dialog: BottomQualityStateDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
