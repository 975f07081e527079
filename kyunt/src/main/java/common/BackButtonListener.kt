package common

import android.view.View
import com.ralrira.kyunt.view.activity.BaseActivity
import com.ralrira.kyunt.view.dialog.CommenDialog
import kotlin.jvm.internal.Ref

class BackButtonListener(private val dialogRef: Ref.ObjectRef<CommenDialog>, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 删除车队长“取消”：关掉弹窗和删除前打开的加载框
            1 -> {
                dialogRef.element.dismiss()
                (dialogRef.element.context as? BaseActivity)?.dismissLoading()
            }
        }
    }
}
