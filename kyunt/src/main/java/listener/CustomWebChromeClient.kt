package listener

import android.app.Activity
import com.tencent.smtt.sdk.WebChromeClient

/** The web page screen's chrome client. */
class CustomWebChromeClient(private val activity: Activity) : WebChromeClient()
