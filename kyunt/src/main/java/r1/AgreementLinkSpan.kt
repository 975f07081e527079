package r1

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.dialog.TipsDialog

class AgreementLinkSpan(private val dialog: TipsDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《隐私协议》
        dialog.context.startActivity(Intent(dialog.context, CustomWebViewActivity::class.java)
            .putExtra("url", "https://app.example/policy/user-privacy-policy.html")
            .putExtra("name", "隐私政策"))
    }
}
