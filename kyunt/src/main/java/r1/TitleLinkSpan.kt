package r1

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.dialog.TipsDialog

class TitleLinkSpan(private val dialog: TipsDialog) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《用户协议》
        dialog.context.startActivity(Intent(dialog.context, CustomWebViewActivity::class.java)
            .putExtra("url", "https://app.example/policy/user-agreement.html")
            .putExtra("name", "用户协议"))
    }
}
