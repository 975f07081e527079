/*
 * Shows a consent dialog about collecting personal information as soon as the screen is created.
 * It then sets up the header, the next button and an observer on the view model's resetPhoneInfo.
 * The dialog's sure and cancel listeners both receive one shared Ref.ObjectRef rather than the
 * dialog itself. View lookups go through findCachedView, which fills the viewCache map on first
 * access.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.viewmodel.SettingPasswordAModel
import kotlin.jvm.internal.Ref
import callback.ActivityClickListener
import callback.AddCarListener
import callback.CertificationCancelClickListener
import callback.DialogCancelListener
import callback.ListStateObserver
import java.util.LinkedHashMap

/**
 *      修改手机号
 */
class SetPhoneOldActivity : BaseActivity() {

    companion object{
        const val NO_VALUE = 0
    }
    val viewModel by lazy {
        ViewModelProvider(this).get(SettingPasswordAModel::class.java)
    }
    @JvmField
    var viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492929)
        // holder through which the button listeners reach the dialog
        val ref = Ref.ObjectRef<CommenDialog>()
        val dialog = CommenDialog(this)
        dialog.setDialogTitle("收集个人敏感信息提示")
        dialog.setDialogMessage(
            "我们将手机您的【身份证信息】用户道路运输个人资料安全合规补全；如果您拒绝当前授权，平台将不会获取默默的信息，并且当前操作功能失败"
        )
        // Assigned before the buttons are wired and before show, so both listeners and the show
        // call below all reach this same dialog instance.
        ref.element = dialog
        dialog.setSureButton("确定",ActivityClickListener(ref, 3))
        dialog.setCancelButton("取消",DialogCancelListener(ref, this))
        ref.element.show()
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(AddCarListener(this, 2))
        findCachedView(R.id.ic_head)!!.findViewById<TextView>(R.id.tv_head_title).text = "修改手机号"
        (findCachedView(R.id.bt_login_next) as AppCompatButton?)!!.setOnClickListener(
            CertificationCancelClickListener(
                this, 3
            )
        )
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // screen is active and is removed when the activity is destroyed.
        viewModel.resetPhoneInfo.observe(this, ListStateObserver(this, 2))
    }
    /**
     * Checks viewCache before calling findViewById, so a view that was found is looked up only
     * once per activity instance. An id absent from the layout yields null every time.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            // only views that were found are cached
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
