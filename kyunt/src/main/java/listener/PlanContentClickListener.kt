package listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.activity.PlansDetailActivity
import kotlin.jvm.internal.Ref

class PlanContentClickListener(
    private val activity: Activity,
    private val message: Ref.ObjectRef<MessageInfoResponse.ContentBean>,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 计划消息：打开运力计划
            0 -> activity.startActivity(Intent(activity, PlansDetailActivity::class.java).putExtra("id", message.element.skipTo))
        }
    }
}
