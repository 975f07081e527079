package p1

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.activity.WayProgressActivity

class PrivacyClickListener(private val activity: WayProgressActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《隐私政策》
        activity.startActivity(Intent(activity, CustomWebViewActivity::class.java)
            .putExtra("url", "https://app.example/policy/user-privacy-policy.html")
            .putExtra("name", "隐私政策"))
    }
}
