/*
 * Shows a single image for zoomable viewing: the url extra from the starting intent is loaded by
 * Glide into a PhotoView, and the header back button closes the screen.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralrira.kyunt.R
import com.luck.picture.lib.photoview.PhotoView
import kotlinx.android.synthetic.main.activity_image_show.*

class ImageShowActivity: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_show)
        ic_head.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener { finish() }
        ic_head.findViewById<TextView>(R.id.tv_head_title).text = "图片查看"
        ic_head.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        // This is the url extra that IDCardInfoActivity passes with a tapped image's url.
        val url = intent.getStringExtra("url")

        Glide.with(this)
            .load(url)
            .into(findViewById<PhotoView>(R.id.pv_show))
    }
}
