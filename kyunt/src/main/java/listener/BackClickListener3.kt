package listener

import android.content.Intent
import android.view.View
import com.ralrira.kyunt.view.activity.BankCardInfoActivity
import com.ralrira.kyunt.view.activity.BankListActivity

class BackClickListener3(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 银行卡列表底部按钮：添加银行卡
            0 -> {
                val activity = owner as BankListActivity
                activity.startActivityForResult(Intent(activity, BankCardInfoActivity::class.java), 1)
            }
        }
    }
}
