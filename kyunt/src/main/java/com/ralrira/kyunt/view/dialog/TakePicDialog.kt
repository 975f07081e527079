/*
 * A full-width sheet anchored to the bottom, offering take photo, pick from album or cancel.
 * Unlike OcrTakePicDialog, it cancels first and then forwards the view to the non-null
 * clickListener. The three branches are identical; the listener tells them apart only by the view
 * id it receives.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogTakePicBinding

class TakePicDialog(context: Context,  val clickListener: View.OnClickListener) : Dialog(context,R.style.Dialog),View.OnClickListener {

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_take_photo -> {
                cancel()
                clickListener.onClick(view)
            }
            R.id.tv_take_from_album -> {
                cancel()
                clickListener.onClick(view)
            }
            R.id.tv_cancel -> {
                cancel()
                clickListener.onClick(view)
            }
        }
    }

    private lateinit var binding: DialogTakePicBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setWindowAnimations(R.style.DialogAnimationBottom); // 添加动画
        super.onCreate(savedInstanceState);
        binding =  DialogTakePicBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // Width matches the parent, while height keeps the window's current value. Gravity pins
        // the sheet to the bottom edge.
        val lp = window?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM // 底部显示
        window?.`setAttributes`(lp)
        binding.tvCancel.setOnClickListener(this)
        binding.tvTakePhoto.setOnClickListener(this)
        binding.tvTakeFromAlbum.setOnClickListener(this)
    }
}
