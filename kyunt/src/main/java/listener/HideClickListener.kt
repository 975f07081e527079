package listener

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView

class HideClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 收款账户: 收起/展开账户信息
            1 -> {
                val view = owner as BankAccountInfoView
                val rows = view.findViewById<View>(R.id.ll_account_rows)
                val hide = rows.visibility == View.VISIBLE
                view.setHeide(hide)
                rows.visibility = if (hide) View.GONE else View.VISIBLE
            }
        }
    }
}
