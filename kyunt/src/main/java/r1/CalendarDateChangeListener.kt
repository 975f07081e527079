package r1

import android.widget.CalendarView
import com.ralrira.kyunt.view.dialog.CalendarViewDialog

class CalendarDateChangeListener(private val dialog: CalendarViewDialog) : CalendarView.OnDateChangeListener {
    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // 选定日期后关闭
        dialog.dismiss()
    }
}
