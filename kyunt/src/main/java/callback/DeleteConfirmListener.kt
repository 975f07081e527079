package callback

import android.view.View
import android.widget.Toast
import com.ralrira.kyunt.model.response.WaybillInnerBean
import com.ralrira.kyunt.view.activity.WaybillInnerArrivedActivity

class DeleteConfirmListener(
    private val activity: WaybillInnerArrivedActivity,
    private val node: WaybillInnerBean.OrderNodeVosDTO,
    private val row: View,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 点装货节点：显示完整地址
            1 -> Toast.makeText(activity, node.address + " " + (node.addressDetail ?: ""), Toast.LENGTH_SHORT).show()
        }
    }
}
