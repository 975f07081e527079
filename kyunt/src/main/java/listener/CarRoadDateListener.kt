package listener

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.ralrira.kyunt.view.dialog.CarRoadDialog

class CarRoadDateListener(private val dialog: CarRoadDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // 道路运输证发证日期
        dialog.response.roadCertStart = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
        dialog.binding.setCarLicense(dialog.response)
    }
}
