package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 首页标题栏的菜单：一项“退出登录”，点了先收起菜单再交给 onLogout。
 */
class MenuPopupWindow(context: Context, private val anchor: View, onLogout: () -> Unit) :
    PopupWindow(TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        (contentView as TextView).apply {
            text = "退出登录"
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
            setPadding(40, 30, 40, 30)
            setOnClickListener {
                dismiss()
                onLogout()
            }
        }
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    fun showPopup() {
        showAsDropDown(anchor)
    }
}
