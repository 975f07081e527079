package callback

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.DriverWorkLicenseActivity

class DateSetListener(private val activity: DriverWorkLicenseActivity) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // 从业资格证有效期止
        activity.findViewById<TextView>(R.id.tv_license_data_end).text = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
    }
}
