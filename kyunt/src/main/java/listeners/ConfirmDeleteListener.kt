package listeners

import android.view.View
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.request.DeleteCarRequest
import com.ralrira.kyunt.view.activity.CarListActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import manager.UserInfoManager
import kotlin.jvm.internal.Ref

class ConfirmDeleteListener(
    private val dialogRef: Ref.ObjectRef<CommenDialog>,
    private val activity: CarListActivity,
    private val car: CarLicenseBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 确认删除车辆
        dialogRef.element.dismiss()
        activity.carViewModel.deleteCar(DeleteCarRequest().apply {
            vehicleIds = arrayOf(car.id)
            driverId = UserInfoManager.getInstance().getDriverUserInfo(activity)?.id
        })
    }
}
