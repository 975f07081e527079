package common

import android.app.Activity
import android.view.View

class BackClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 车队长列表返回
            0 -> (owner as Activity).finish()
        }
    }
}
