/*
 * Shows a tax authorization letter filled with the signed-in user's name and ID number, and drives
 * its signing. The sign button unlocks after a countdown. A tap calls getSignInfo, the
 * authorization observer then requests a signing URL, and the URL observer opens SignEH5Activity
 * through resultLauncher. An OK result from that page is passed back to the caller as result code
 * 100, and this page closes.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.viewmodel.AuthorTaxAModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import manager.UserInfoManager

class AuthorTaxInfoActivity :BaseActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this).get(AuthorTaxAModel::class.java)
    }
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_info)
        // Registered in onCreate because result launchers must be registered before the activity
        // is started. Any result other than RESULT_OK leaves this page open.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 委托书已签署：告诉认证页
            if (it.resultCode == RESULT_OK) {
                setResult(100, it.data ?: Intent())
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_content).text = String.format("甲方（委托方）：%s\n纳税人识别号（身份证号）：%s", UserInfoManager.getInstance().getUserInfo(this).name, UserInfoManager.getInstance().getUserInfo(this).idCard)
        findViewById<AppCompatButton>(R.id.bt_sign_start).text = "同意并签署(3)"
        // Counts down from 3 to 0 before the sign button becomes clickable
        lifecycleScope.launch {
            // Each value waits one second, so 3, 2, 1 and 0 arrive about a second apart. After 0
            // the counter becomes -1, drops below DEFAULT_INDEX and ends the flow; lifecycleScope
            // also cancels it on destroy.
            flow {
                var i = 3
                while (true) {
                    delay(1000)
                    emit(i)
                    i--
                    if (i < DEFAULT_INDEX) {
                        break
                    }
                }
            }.collect {
                // At 0 the button gets white text, the selector background, clickability and a
                // label without a number.
                if (it > 0) {
                    findViewById<AppCompatButton>(R.id.bt_sign_start).text = "同意并签署($it)"
                } else {
                    findViewById<AppCompatButton>(R.id.bt_sign_start).setTextColor(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                    findViewById<AppCompatButton>(R.id.bt_sign_start).background =
                        resources.getDrawable(
                            R.drawable.bt_bg_login_selector,
                            null
                        )
                    findViewById<AppCompatButton>(R.id.bt_sign_start).isClickable = true
                    findViewById<AppCompatButton>(R.id.bt_sign_start).text = "同意并签署"
                }
            }
        }
        // A null taxInfo, or one without a flowId, ends the chain here, so no signing URL is
        // requested.
        viewModel.getAuthInfoLiveData().observe(this) { taxInfo->
            findViewById<TextView>(R.id.tv_content).text = String.format("甲方（委托方）：%s\n纳税人识别号（身份证号）：%s", UserInfoManager.getInstance().getUserInfo(this).name, UserInfoManager.getInstance().getUserInfo(this).idCard)
            // 委托书已建：取签署地址
            if (taxInfo?.flowId != null) viewModel.getSignEUrl(taxInfo.flowId, taxInfo.accountId)
        }
        viewModel.getAuthUrlLiveData().observe(this){
            if (!it.isNullOrEmpty()) resultLauncher.launch(Intent(this, SignEH5Activity::class.java).putExtra("url", it))
        }
        findViewById<AppCompatButton>(R.id.bt_sign_start).setOnClickListener {
            val driver = UserInfoManager.getInstance().getUserInfo(this)
            // Each tap sends a fresh request built from the stored user info, with origin fixed to
            // "APP".
            viewModel.getSignInfo(SignERequest().apply { name = driver.name; idNumber = driver.idCard; mobile = driver.phone; origin = "APP" })
        }
        // Must come after setOnClickListener, which makes an Android view clickable; this order
        // keeps the button locked until the countdown reaches 0.
        findViewById<AppCompatButton>(R.id.bt_sign_start).isClickable = false
        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "授权委托书"
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener {
            finish()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
