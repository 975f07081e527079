/*
 * A photo-source choice dialog that fills the whole window and slides in with
 * DialogAnimationBottom. Each of the three options forwards the clicked view to clickListener and
 * then cancels, so the caller tells them apart by view id. With a null listener, every option just
 * closes the dialog.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogOcrTakePicBinding

class OcrTakePicDialog(context: Context, val clickListener: View.OnClickListener?) : Dialog(context, R.style.Dialog),View.OnClickListener {

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                clickListener?.onClick(view)
                cancel()
            }
            R.id.tv_take_photo, R.id.tv_take_from_album -> {
               clickListener?.onClick(view);
                cancel()
            }
        }
    }

    lateinit var binding: DialogOcrTakePicBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The animation is set before the content is created, so it applies when the window first
        // appears.
        window?.setWindowAnimations(R.style.DialogAnimationBottom); // 添加动画
        super.onCreate(savedInstanceState);
        binding =  DialogOcrTakePicBinding.inflate(layoutInflater);
        setContentView(binding.root)
        // The window is widened and heightened to match its parent, and the changed attributes are
        // reassigned.
        val lp = window?.getAttributes()
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.`setAttributes`(lp)
        binding.tvCancel.setOnClickListener(this)
        binding.tvTakePhoto.setOnClickListener(this)
        binding.tvTakeFromAlbum.setOnClickListener(this)
    }
}
