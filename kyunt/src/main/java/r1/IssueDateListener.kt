package r1

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ralrira.kyunt.view.dialog.CarLicenseDialog

class IssueDateListener(private val dialog: CarLicenseDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // 发证日期
        dialog.response.issue_date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
        dialog.binding.setCarLicense(dialog.response)
    }
}
