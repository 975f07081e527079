package listener

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.SignEH5Activity
import com.tencent.smtt.sdk.WebView

class ClickHandler(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 电子签页返回：先退网页历史
            0 -> {
                val activity = owner as SignEH5Activity
                val webView = activity.findViewById<WebView>(R.id.et_web)
                if (webView.canGoBack()) webView.goBack() else activity.finish()
            }
        }
    }
}
