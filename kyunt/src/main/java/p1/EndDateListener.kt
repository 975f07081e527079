package p1

import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.MoreOptionsActivity

object EndDateListener {
    // 选日期：记入筛选条件并显示
    val instance = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        var context = view.context
        while (context !is MoreOptionsActivity && context is ContextWrapper) context = context.baseContext
        val activity = context as? MoreOptionsActivity ?: return@OnDateSetListener
        activity.endDate = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth)
        activity.findViewById<TextView>(R.id.tv_end_date).text = activity.endDate
    }
}
