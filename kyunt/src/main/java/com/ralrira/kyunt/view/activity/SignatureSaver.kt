/*
 * Takes the bitmap drawn in the signature view, shrinks it to at most 200 px wide while keeping
 * its aspect ratio, writes it to a file named "userSign" and passes that file's absolute path to
 * the view model's upload. If the view yields no bitmap, nothing is saved or uploaded.
 */
package com.ralrira.kyunt.view.activity

import android.graphics.Bitmap
import android.graphics.Matrix
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.widgets.view.SignatureView
import com.ralrira.kyunt.viewmodel.SignAViewModel
import image.saveBitmap

suspend fun saveSignature(activity: SignNameActivity,signFViewModel:SignAViewModel) {
    var bitmap = activity.findViewById<SignatureView>(R.id.sign_content).getCanvasBitmap()
    bitmap?.let {
        val width = it.width
        val height = it.height
        val maxWidth = 200
        if (width > maxWidth) {
            // Height is scaled by the same factor as width, e.g. 800x400 gives ratio 0.5, height
            // 100 and a 0.25 scale on both axes. Bitmaps 200 px wide or narrower are kept
            // unchanged.
            val aspectRatio = height.toFloat() / width.toFloat()
            val scaledHeight = (maxWidth * aspectRatio).toInt()
            val matrix = Matrix().apply { postScale(maxWidth.toFloat() / width, scaledHeight.toFloat() / height) }
            val scaledBitmap = Bitmap.createBitmap(it, 0, 0, width, height, matrix, true)
            // The original is unusable after recycle, so bitmap is reassigned to the scaled copy
            // before being saved below.
            it.recycle() // Clean up the original bitmap
            bitmap = scaledBitmap
        }
    }
    bitmap?.let {
        val path = saveBitmap(activity, "userSign", it)
        signFViewModel.upLoadFile(path.absolutePath)
    }
}
