package listener

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity

/** The "privacy policy" link of the login screen. */
class PrivacyPolicySpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, CustomWebViewActivity::class.java)
            .putExtra("url", "https://app.example/policy/user-privacy-policy.html")
            .putExtra("name", "隐私政策"))
    }
}
