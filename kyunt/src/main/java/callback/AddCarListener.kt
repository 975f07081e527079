package callback

import android.app.Activity
import android.view.View

class AddCarListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 修改手机号页返回
            2 -> (owner as Activity).finish()
        }
    }
}
