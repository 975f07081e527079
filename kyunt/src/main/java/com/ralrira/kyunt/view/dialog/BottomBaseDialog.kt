/*
 * Base for full-width dialogs anchored to the screen bottom. The constructor sets the subclass
 * layout and then calls bindViews, so both abstract methods run before any subclass property
 * initializer or constructor body.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ralrira.kyunt.R

abstract class BottomBaseDialog constructor(context: Context) :
    Dialog(context, R.style.Theme_dialog) {

    var listener: View.OnClickListener? = null

    init {
        // Must come before bindViews, or the subclasses' findViewById lookups would find no views.
        this.setContentView(getLayoutId())
        this.window?.setGravity(Gravity.BOTTOM)
        this.window?.setWindowAnimations(R.style.dialogNoAnim)
        //设置宽度为屏宽、位置靠近屏幕底部
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,//宽度
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        this.setCancelable(true)
        bindViews()
    }

    abstract fun getLayoutId(): Int
    abstract fun bindViews()


    /**
     * 设置按钮点击监听
     */
    fun setOnButClickListener(onClickListener: View.OnClickListener) {
        this.listener = onClickListener
    }
}
