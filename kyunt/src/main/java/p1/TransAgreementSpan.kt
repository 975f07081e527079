package p1

import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity

class TransAgreementSpan(private val activity: WayProgressReadyActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《运输服务协议》
        activity.openAgreement()
    }
}
