package p1

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.ralrira.kyunt.view.activity.CustomWebViewActivity
import com.ralrira.kyunt.view.activity.WayProgressActivity

class LicenseClickListener(private val activity: WayProgressActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        // 《授权书》
        activity.startActivity(Intent(activity, CustomWebViewActivity::class.java)
            .putExtra("url", "file:///android_asset/show_pdf.html?" + activity.waybillBean?.licenseAgreement)
            .putExtra("name", "授权书"))
    }
}
