package listener

import android.app.Activity
import android.view.View

class BackButtonListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 返回
            2 -> (owner as Activity).finish()
        }
    }
}
