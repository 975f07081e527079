package p1

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity

class SafetyAgreementSpan(private val activity: WayProgressReadyActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《安全承诺书》
        activity.startActivity(Intent(activity, CustomWebViewActivity::class.java)
            .putExtra("url", "https://app.example/policy/safety-commitment.html")
            .putExtra("name", "安全承诺书"))
    }
}
