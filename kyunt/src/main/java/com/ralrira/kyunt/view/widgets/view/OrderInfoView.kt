/*
 * Header row for order info that inflates its layout and forwards taps on the hide icon to an
 * optional ClickListener; with no listener, a tap does nothing.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrira.kyunt.R

class OrderInfoView : ConstraintLayout {

    var listener: ClickListener? = null
    private var hidden = false
    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context?, set: AttributeSet?, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context!!, set, defStyleAttr, 0) {

        LayoutInflater.from(context).inflate(R.layout.ly_order_info_head, this, true)
        // The handler reads listener at tap time, so a listener set after construction still
        // receives taps.
        findViewById<ImageView>(R.id.iv_hide).setOnClickListener {
            listener?.onClick()
        }
    }

    fun setHeide(hide: Boolean) {
        hidden = hide
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setOnViewClickerListener(listener: ClickListener?) {
        this.listener = listener
    }

    interface ClickListener {
        fun onClick()
    }

}
