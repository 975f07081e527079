/*
 * A general message dialog configured by chaining setters, each of which returns the dialog. The
 * layout is set in the constructor, so every setter's findViewById works before show(). It starts
 * non-cancelable, full width and content height. setButtonMode decides which buttons show, and
 * mode 0 also makes the dialog cancelable.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R

class CommenDialog(context: Context) : Dialog(context) {

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_comen)
        // A transparent window background lets only the layout's own drawing show.
        if ( window != null) {
            window?.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Copying the current attributes keeps their other values, so only width and height
        // change; assigning the copy back applies them.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(this.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        this.window!!.attributes = lp

        this.setCancelable(false)
    }

    /**
     * The listener is attached as given; nothing here dismisses the dialog on click, so the
     * listener has to do that.
     */
    fun setSureButton(text: String, listener: View.OnClickListener) : CommenDialog {
        this.findViewById<AppCompatButton>(R.id.dialog_bt_sure).setOnClickListener(listener)
        this.findViewById<AppCompatButton>(R.id.dialog_bt_sure).text = text;
        return this
    }

    fun setCancelButton(text: String, listener: View.OnClickListener) : CommenDialog {
        this.findViewById<AppCompatButton>(R.id.dialog_bt_cancel).setOnClickListener(listener)
        this.findViewById<AppCompatButton>(R.id.dialog_bt_cancel).text = text;
        return this
    }

    /**
     * Mode 0 hides both buttons and allows cancelling. Mode 1 shows only the sure button. Mode 2
     * shows both. Any other value leaves visibility and cancelability unchanged.
     */
    fun setButtonMode(mode: Int) : CommenDialog {
        when(mode) {
            0 -> {
                this.findViewById<AppCompatButton>(R.id.dialog_bt_sure).visibility = View.GONE
                this.findViewById<AppCompatButton>(R.id.dialog_bt_cancel).visibility = View.GONE
                this.setCancelable(true)
            }
            1 -> {
                this.findViewById<AppCompatButton>(R.id.dialog_bt_sure).visibility = View.VISIBLE
                this.findViewById<AppCompatButton>(R.id.dialog_bt_cancel).visibility = View.GONE
            }
            2 -> {
                this.findViewById<AppCompatButton>(R.id.dialog_bt_sure).visibility = View.VISIBLE
                this.findViewById<AppCompatButton>(R.id.dialog_bt_cancel).visibility = View.VISIBLE
            }
        }
        return this
    }

    /**
     * Also sets the text size to 18sp, overriding whatever the layout defines.
     */
    fun setDialogMessage(msg: String) : CommenDialog {
        findViewById<TextView>(R.id.dialog_tv_content).text = msg
        findViewById<TextView>(R.id.dialog_tv_content).textSize = 18f
        return this
    }

    fun setDialogTitle(msg: String): CommenDialog {
        findViewById<TextView>(R.id.dialog_tv_title).text = msg;
        findViewById<TextView>(R.id.dialog_tv_title).textSize = 18f;
        return this;
    }
}
