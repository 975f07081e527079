/*
 * Shows the screen reached after verification is submitted, with a header back button and a next
 * button. Back returns to MainActivity and next opens CarLicenseActivity. Both finish this screen,
 * so it does not stay on the back stack.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R

class AuthenticationFinishActivity : ORCBaseActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication_finish)

        setTransparentStatusBar()

        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility =
            View.VISIBLE
        // The right-side header text and icon are set to INVISIBLE, not GONE, so they still take
        // up their layout space and the title stays where it is.
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_right).visibility =
            View.INVISIBLE
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener(this)
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_right).visibility =
            View.INVISIBLE
        findViewById<AppCompatButton>(R.id.bt_auth_next).setOnClickListener(this)

        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "提交认证"

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_head_back -> {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }

            // Continues to vehicle licence verification as the next step of the flow.
            R.id.bt_auth_next -> {

                //前往车辆认证
                startActivity(
                    Intent(
                        this,
                        CarLicenseActivity::class.java
                    )
                )
                finish()

            }
        }
    }
}
