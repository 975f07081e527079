package listeners

import android.graphics.Color
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.SignNameActivity
import com.ralrira.kyunt.view.widgets.view.SignatureView

class BackClickListener3(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 重写：清空签名板
            2 -> {
                val view = (owner as SignNameActivity).findViewById<SignatureView>(R.id.sign_content)
                view.bitmap?.eraseColor(Color.TRANSPARENT)
                view.hasSignature = false
                view.invalidate()
            }
        }
    }
}
