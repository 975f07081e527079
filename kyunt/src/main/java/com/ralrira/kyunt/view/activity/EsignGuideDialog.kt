package com.ralrira.kyunt.view.activity

import android.app.Activity
import android.app.AlertDialog

/**
 * 未实名认证时的引导：去认证或取消。
 */
class EsignGuideDialog(private val onConfirm: () -> Unit, private val onCancel: () -> Unit) {
    fun show(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle("实名认证")
            .setMessage("签署授权委托书前需先完成电子签实名认证")
            .setPositiveButton("去认证") { _, _ -> onConfirm() }
            .setNegativeButton("取消") { _, _ -> onCancel() }
            .show()
    }
}
