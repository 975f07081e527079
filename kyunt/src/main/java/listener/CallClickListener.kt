package listener

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

class CallClickListener(private val phone: String, private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 拨打联系人电话
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
