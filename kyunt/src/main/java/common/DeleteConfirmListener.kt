package common

import android.view.View
import com.ralrira.kyunt.model.request.DeleteCaptainRequest
import com.ralrira.kyunt.model.response.CarCaptainsResponse
import com.ralrira.kyunt.view.activity.CarCaptainActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import manager.UserInfoManager
import kotlin.jvm.internal.Ref

class DeleteConfirmListener(
    private val dialogRef: Ref.ObjectRef<CommenDialog>,
    private val captain: CarCaptainsResponse.ContentBean,
    private val activity: CarCaptainActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 确认解绑车队长
            0 -> {
                dialogRef.element.dismiss()
                activity.getViewModel().deleteCaptain(DeleteCaptainRequest().apply {
                    teamLeaderId = captain.id
                    driverIds = arrayOf(UserInfoManager.getInstance().getDriverUserInfo(activity).id)
                })
            }
        }
    }
}
