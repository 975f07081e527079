package o1

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 照片水印的时间文字。
 */
object BindingViewModel {
    fun currentTime(): String = SimpleDateFormat("HH:mm", Locale.CHINA).format(Date())

    fun currentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    fun currentWeek(): String =
        arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
}
