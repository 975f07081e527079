package p1

import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.WayProgressActivity

class AgreementClickListener(private val activity: WayProgressActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《运输服务协议》
        activity.openTransportAgreement()
    }
}
