/*
 * Untitled dialog over the login layout that cannot be cancelled, with a transparent window
 * background, stretched to the screen width; callers attach confirm and cancel actions that
 * receive this dialog, so they can read its views or dismiss it.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.ralrira.kyunt.R

/**
 * 基础dialog
 */
class BaseInputDialog constructor(context: Context) :
    Dialog(context) {

    init {
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_login)
        this.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Copying the current attributes keeps the existing window settings; the edited copy is
        // reassigned so the window applies the new width and height.
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(this.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window!!.attributes = lp
        this.setCancelable(false)
    }

    fun setConfirmClick(listener: (BaseInputDialog) -> Unit) {
        findViewById<View>(R.id.confirm_button).setOnClickListener { listener(this) }
    }

    fun setCancelClick(listener: (BaseInputDialog) -> Unit) {
        findViewById<View>(R.id.cancel_button).setOnClickListener { listener(this) }
    }

}
