package listener

import android.content.ContextWrapper
import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.view.activity.WaybillAllActivity

/**
 * 状态选择弹窗的条目：条目文字作为筛选条件重新查询。
 */
object StateClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog's views carry its theme wrapper, whose base is the activity.
        val activity = (v.context as ContextWrapper).baseContext as? WaybillAllActivity ?: return
        activity.statusFilter = (v as TextView).text.toString()
        activity.loadData()
    }
}
