package widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 运单页右上角菜单：扫码 / 输入接单码；条目的 tag 是它的序号。
 */
class MenuPopupWindow(context: Context, private val anchor: View, listener: View.OnClickListener) :
    PopupWindow(LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        val content = contentView as LinearLayout
        content.orientation = LinearLayout.VERTICAL
        content.setBackgroundColor(Color.WHITE)
        listOf("扫码接单", "输入接单码").forEachIndexed { i, label ->
            content.addView(TextView(context).apply {
                text = label
                tag = i
                setTextColor(Color.BLACK)
                setPadding(40, 30, 40, 30)
                setOnClickListener(listener)
            })
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun show() {
        showAsDropDown(anchor)
    }
}
