/*
 * Runs a two-step permission chain, storage first and then camera, and then shows an
 * OcrTakePicDialog wired to the stored click listener. setOcrOptions must run first, because it
 * stores the listener, type and sample image that handlePermissionFlag reads later.
 */
package com.ralrira.kyunt.view.activity

import android.view.View
import com.bumptech.glide.Glide
import com.ralrira.kyunt.view.dialog.OcrTakePicDialog

open class ORCBaseActivity : BasePermissionActivity() {

    var ready = true
    private var clickListener: View.OnClickListener? = null
    var ocrType: Int? = null
    private var ocrImage: Int? = null
    private var ocrDialog: OcrTakePicDialog? = null

    fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    /**
     *
     * @param drawable 拍照弹窗中展示的示例图片资源，为空时隐藏
     */
    fun setOcrOptions(
        drawable:Int?,
        type:Int,
        listener: View.OnClickListener
    ){
        // This replaces any listener set earlier through setOnClickListener, and the dialog gets
        // whichever one was stored last.
        clickListener = listener
        ocrType = type
        ocrImage = drawable
        requestStoragePermission()
    }

    /**
     * The flow is fixed here: storageFlag leads to the camera request, cameraFlag opens the
     * dialog, and lastTimeFlag does nothing.
     */
    final override fun handlePermissionFlag(flag: String) {
        when (flag) {
            storageFlag -> {
                requestCameraPermission()
            }
            cameraFlag -> {
                ocrDialog = OcrTakePicDialog(this, clickListener).apply {
                    show()
                    // For example, ocrImage = null hides both the hint text and the sample image.
                    ocrImage?.let {
                        binding.tvOcrHint.visibility = View.VISIBLE
                        binding.ivOcr.visibility = View.VISIBLE
                        Glide.with(context).load(it).into(binding.ivOcr)
                    }?: run {
                        binding.tvOcrHint.visibility = View.GONE
                        binding.ivOcr.visibility = View.GONE
                    }

                }
            }
            lastTimeFlag -> {

            }
        }
    }
}
