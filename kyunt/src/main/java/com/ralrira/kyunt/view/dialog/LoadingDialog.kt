/*
 * A loading indicator that touching outside does not dismiss. message is read only in onCreate, so
 * it must be set before the first show. An empty message leaves the tip view as the layout defines
 * it.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.R

class LoadingDialog(context: Context) : Dialog(context, R.style.Dialog) {
    var message: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        if(message.length > 0){
            findViewById<TextView>(R.id.loading_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.loading_tips).text = message;
        }
    }
}
