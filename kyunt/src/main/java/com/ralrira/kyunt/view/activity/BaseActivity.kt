/*
 * Base class for the app's activities. Each instance joins ActivityStackManager's stack in
 * onCreate and leaves it in onDestroy, so subclasses must call through to super for the stack to
 * match the live screens. It also switches the window to edge-to-edge drawing. It offers
 * status-bar styling, one reusable loading dialog, and a check that prompts for missing
 * certification details.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.view.dialog.LoadingDialog
import kotlin.jvm.internal.Ref
import listener.CertificationCancelClickListener
import listener.CertificationConfirmClickListener
import manager.ActivityStackManager
import manager.UserInfoManager

open class BaseActivity : AppCompatActivity() {
    var loadingDialog: LoadingDialog? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getInstance().stack?.add(this)
        // With false, content is laid out behind the status and navigation bars, so layouts must
        // handle the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun onDestroy() {
        ActivityStackManager.getInstance().stack?.remove(this)
        super.onDestroy()
    }


    /**
     * Assigning systemUiVisibility replaces every flag, so calling this after setLightStatusBar
     * clears the light-status-bar flag.
     */
    fun setTransparentStatusBar() {
        // 设置状态栏透明化
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = getColor(R.color.transparent)
    }

    fun setLightStatusBar() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = getColor(R.color.white)
        // The light icon appearance is also set through the compat insets controller; if it
        // returns null, only the legacy flag applies.
        val wic = ViewCompat.getWindowInsetsController(window.decorView)
        wic?.isAppearanceLightStatusBars = true
    }

    fun showDefaultLoading() {
        showLoadingWithTips("")
    }

    /**
     * One LoadingDialog is created on first use and reused by later calls. With empty tips the
     * text is cleared but visibility is left unchanged, so a tips view shown by an earlier call
     * stays visible and empty.
     */
    fun showLoadingWithTips(tips: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
        loadingDialog?.let {
            if (tips.isNotEmpty()) {
                it.findViewById<TextView>(R.id.loading_tips).visibility =
                    View.VISIBLE
                it.findViewById<TextView>(R.id.loading_tips).text = tips
            }
            it.findViewById<TextView>(R.id.loading_tips).text = tips

        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Returns true and shows the dialog when the profile is incomplete, or returns false and shows
     * nothing. Example: idCard and licence set, eSignStatus true and entrustStatus 0 gives the
     * agreement message. The same profile with an empty licence gives the generic upload message.
     */
    fun showCertificationDialog(): Boolean {
        val userInfo = UserInfoManager.getInstance().getDriverUserInfo(this)
        // Becomes false only for a non-null profile with idCard and licence filled, eSignStatus
        // true and entrustStatus not 0.
        var isEmpty = true

        if (userInfo != null) {
            if (userInfo.idCard.isNullOrEmpty()) {
                isEmpty = true
            } else {
                //照片是否全部上传
                isEmpty =
                    !(userInfo.idCard != null && !userInfo.licence.isNullOrEmpty() && userInfo.eSignStatus)
                // 委托状态为0时同样需要弹窗
                if (userInfo.entrustStatus != null && userInfo.entrustStatus == 0) {
                    isEmpty = true
                }
            }
        } else {
            isEmpty = true
        }

        if (isEmpty) {
            // 信息完整但委托状态为0时提示签署协议
            val message =
                if (userInfo != null && !userInfo.idCard.isNullOrEmpty() && userInfo.eSignStatus
                    && !userInfo.licence.isNullOrEmpty()
                    && userInfo.entrustStatus != null && userInfo.entrustStatus == 0
                ) {
                    "根据网络货运监管要求，自2023年10月25日起司机需要签署委托代征协议方可开展业务，请前往签署！"
                } else {
                    "只有上传完整信息，才能正常开展业务哦~"
                }

            val dialogRef = Ref.ObjectRef<CommenDialog>()
            val dialog = CommenDialog(this@BaseActivity)
            // 设置对话框标题
            dialog.setDialogTitle("信息认证")
            // 设置对话框消息
            dialog.setDialogMessage(message)
            dialogRef.element = dialog
            dialog.setSureButton("确定", CertificationConfirmClickListener(this, dialogRef))
            // 设置取消按钮和点击事件
            dialog.setCancelButton("取消", CertificationCancelClickListener(dialogRef, 0))
            dialogRef.element.show()
            return true
        } else {
            return false
        }
    }
}
