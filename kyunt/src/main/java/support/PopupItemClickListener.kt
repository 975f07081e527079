package support

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ralrira.kyunt.view.activity.WaybillCreateActivity
import com.ralrira.kyunt.view.fragment.WaybillFragment

class PopupItemClickListener(private val fragment: WaybillFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.popupMenu?.dismiss()
        when (v.tag) {
            // 扫码
            0 -> fragment.handleAction(fragment.storageKey)
            // 输入接单码
            1 -> inputOrderCode(fragment)
        }
    }
}

/** Asks for an order code and opens the waybill it creates. */
fun inputOrderCode(fragment: Fragment) {
    val input = EditText(fragment.requireContext())
    AlertDialog.Builder(fragment.requireContext())
        .setTitle("输入接单码")
        .setView(input)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { _, _ ->
            val code = input.text.toString().trim()
            if (code.isNotEmpty()) {
                fragment.startActivity(
                    Intent(fragment.requireActivity(), WaybillCreateActivity::class.java)
                        .putExtra("orderCode", code).putExtra("type", "0")
                )
            }
        }
        .show()
}
