package listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrira.kyunt.model.response.MessageInfoResponse
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity
import kotlin.jvm.internal.Ref

class WaybillContentClickListener(
    private val activity: Activity,
    private val message: Ref.ObjectRef<MessageInfoResponse.ContentBean>
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 运单消息：打开运单详情
        activity.startActivity(Intent(activity, WaybillOnlineDetailActivity::class.java).putExtra("id", message.element.skipTo))
    }
}
