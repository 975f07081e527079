package n1

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralrira.kyunt.view.activity.WaybillCreateActivity
import com.ralrira.kyunt.view.fragment.WorkFragment

class QuickMenuListener(private val fragment: WorkFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.quickMenu?.dismiss()
        when (v.tag) {
            // 扫码接单
            0 -> fragment.startScan()
            // 输入接单码
            1 -> {
                val input = EditText(fragment.requireContext())
                input.hint = "接单码"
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
        }
    }
}
