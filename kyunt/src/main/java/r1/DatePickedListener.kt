package r1

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ralrira.kyunt.view.dialog.CarLicenseBackDialog

class DatePickedListener(private val dialog: CarLicenseBackDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // 检验有效期
        dialog.response.expirationInspection = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
        dialog.binding.setCarLicense(dialog.response)
    }
}
