package callback

import android.app.Activity
import android.view.View

class BackClickListener3(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 设置手机号页返回
            1 -> (owner as Activity).finish()
        }
    }
}
