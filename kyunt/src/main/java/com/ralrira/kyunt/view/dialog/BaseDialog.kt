/*
 * Base for centered dialogs that always show the shared one-button layout, span the full screen
 * width with wrapped height, use the no-animation window style and close on back press or outside
 * touch. Subclasses wire their views in initViews, which runs from onCreate, so by then their own
 * properties are fully initialized.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ralrira.kyunt.R

abstract class BaseDialog(context: Context) :
    Dialog(context, R.style.Theme_dialog) {

    var listener: View.OnClickListener? = null

    init {
        this.setContentView(R.layout.dialog_one_button)
        this.window?.setGravity(Gravity.CENTER)
        this.window?.setWindowAnimations(R.style.dialogNoAnim)
        //设置宽度为屏宽
        this.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,//宽度
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        this.setCancelable(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    /**
     * 初始化子dialog视图
     */
    abstract fun initViews()

    /**
     * 设置按钮点击监听
     */
    fun setOnButClickListener(onClickListener: View.OnClickListener) {
        this.listener = onClickListener
    }
}
