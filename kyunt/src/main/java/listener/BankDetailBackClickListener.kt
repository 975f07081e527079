package listener

import android.app.Activity
import android.view.View

class BankDetailBackClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 开户行选择页返回
            0 -> (owner as Activity).finish()
            // 设置密码页返回
            2 -> (owner as Activity).finish()
        }
    }
}
