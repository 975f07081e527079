package listener

import android.app.Activity
import android.view.View
import com.ralrira.kyunt.R
import com.tencent.smtt.sdk.WebView

class ActivityClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 网页页返回：先退网页历史
            2 -> {
                val activity = owner as Activity
                val webView = activity.findViewById<WebView>(R.id.webView)
                if (webView.canGoBack()) webView.goBack() else activity.finish()
            }
        }
    }
}
