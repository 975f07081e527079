/*
 * Shows one license photo slot. With no image URL it shows a camera placeholder; with a URL it
 * loads the picture with Glide and can show a delete button. setImage decides which child is
 * visible. setDeleteState sets a flag that setDeleteVisible checks, so once deletion is off, image
 * changes cannot reveal the delete button. Taps on all three children go to one callback, which
 * tells them apart only by the URL it receives.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R

class LicenseImageView : ConstraintLayout {

    var imageUrl: String? = ""
    var deleteChangeEnable = true

    constructor(context: Context) : super(context) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context!!, attrs, defStyleAttr, 0) {

        LayoutInflater.from(context).inflate(R.layout.view_image_frame, this, true)


        // The license_background attribute sets the placeholder background of the content image
        // and falls back to icon_car_wallet; the typed array is recycled as soon as the id is
        // read.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LicenseImage)

        val backRes = ta.getResourceId(R.styleable.LicenseImage_license_background, R.drawable.icon_car_wallet)
        ta.recycle()
        findViewById<ImageView>(R.id.iv_content).setBackgroundResource(backRes)

    }

    fun setDeleteState(enable: Boolean) {
        deleteChangeEnable = enable
        // Turning deletion on shows the button only when an image is set; a null or empty imageUrl
        // leaves the button as it is.
        if (enable){
            if (!imageUrl.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
            }

        }else{
            findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        }

    }

    fun setDeleteVisible(i: Int) {
        if (deleteChangeEnable){
            findViewById<ImageView>(R.id.iv_delete).visibility = i

        }
    }

    fun setImage(url: String?) {
        // Passing the current URL again returns early, so nothing is reloaded and no visibility
        // changes.
        if (imageUrl == url)
            return
        imageUrl = url
        // A null URL first clears the content view through Glide, which cancels any pending load,
        // so a late result cannot repaint the emptied slot.
        if (imageUrl == null) {
            Glide.with(context).clear(findViewById<ImageView>(R.id.iv_content))
            findViewById<ImageView>(R.id.iv_content).setImageDrawable(null)
            findViewById<ImageView>(R.id.iv_camera).visibility = View.VISIBLE
            setDeleteVisible(View.INVISIBLE)
        } else {
            Glide.with(context).load(url).into(findViewById<ImageView>(R.id.iv_content))
            findViewById<ImageView>(R.id.iv_content).invalidate()
            setDeleteVisible(View.VISIBLE)
            findViewById<ImageView>(R.id.iv_camera).visibility = View.GONE
        }

    }

    fun setImageOnClickListener(listener: (view: View, url: String?) -> Unit) {
        // Delete and camera both report a null URL; only the content image passes the current
        // imageUrl.
        findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
            listener.invoke(it, null)
        }
        findViewById<ImageView>(R.id.iv_content).setOnClickListener {
            listener.invoke(it, imageUrl)
        }
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            listener.invoke(it, null)
        }

    }

}
