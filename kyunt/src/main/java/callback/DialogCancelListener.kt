package callback

import android.app.Activity
import android.app.Dialog
import android.view.View
import kotlin.jvm.internal.Ref

/** "取消" of the ID-info consent dialog: closes it and leaves the screen. */
class DialogCancelListener(
    private val dialogRef: Ref.ObjectRef<out Dialog>,
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogRef.element.dismiss()
        activity.finish()
    }
}
