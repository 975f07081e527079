package callback

import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.DriverWorkLicenseActivity
import com.ralrira.kyunt.view.dialog.BottomQualityStateDialog

class DialogClickListener(
    private val activity: DriverWorkLicenseActivity,
    private val dialog: BottomQualityStateDialog,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 是否有从业资格证：没有就收起证件部分
            0 -> {
                val has = v.id == R.id.dialog_state_yes
                activity.findViewById<TextView>(R.id.tv_license_quality_result).text = if (has) "是" else "否"
                val shown = if (has) View.VISIBLE else View.GONE
                activity.findViewById<View>(R.id.cl_credentials_back).visibility = shown
                activity.findViewById<View>(R.id.cl_license_info).visibility = shown
                activity.findViewById<View>(R.id.tv_info).visibility = shown
            }
        }
    }
}
