package listener

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref

/** "确定" of the certification dialog: closes it and opens the certification screen. */
class CertificationConfirmClickListener(
    private val activity: Activity,
    private val dialogRef: Ref.ObjectRef<out Dialog>
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogRef.element.dismiss()
        activity.startActivity(Intent(activity, com.ralrira.kyunt.view.activity.AuthenticationActivity::class.java))
    }
}
