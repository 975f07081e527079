package listeners

import android.view.View
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.view.activity.CarListActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import kotlin.jvm.internal.Ref

class ConfirmSetListener(
    private val dialogRef: Ref.ObjectRef<CommenDialog>,
    private val activity: CarListActivity,
    private val car: CarLicenseBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 确认设为默认车辆
        dialogRef.element.dismiss()
        activity.carViewModel.setDefault(car.id)
    }
}
