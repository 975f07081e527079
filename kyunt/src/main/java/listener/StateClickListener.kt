package listener

import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.view.activity.WaybillAllActivity

/**
 * 状态选择弹窗的条目：条目文字作为筛选条件重新查询。
 */
object StateClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val activity = v.context as? WaybillAllActivity ?: return
        activity.statusFilter = (v as TextView).text.toString()
        activity.loadData()
    }
}
