package callback

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

class DatePickerListener(private val view: View?, private val index: Int) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        when (index) {
            // 选中的日期写回点击的日期栏
            0 -> (view as? TextView)?.text = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
        }
    }
}
