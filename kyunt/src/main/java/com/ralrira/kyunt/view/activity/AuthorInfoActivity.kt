package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.viewmodel.AuthorInfoAModel
import manager.UserInfoManager
import util.ToastUtils

/**
 * Shows the authorization letter for one dispatch. The "dispatchId" extra selects it, and without
 * that extra nothing is loaded or requested.
 */
class AuthorInfoActivity : BaseActivity() {
    private lateinit var authLauncher: ActivityResultLauncher<Intent>

    companion object {

        const val DEFAULT_CODE = 0x00
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(AuthorInfoAModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_author_info)
        // authLauncher serves both the signing page and AuthenticationActivity. Only a RESULT_OK
        // return with a SUCCEED result leads to MainActivity.
        authLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The reloaded letter reaches the observer below, which opens MainActivity once it is signed.
                    intent.getStringExtra("dispatchId")?.let { viewModel.loadAuthorInfo(UserInfoManager.getInstance().getDriverUserInfo(this).id, it) }
                }
            }

        val stringExtra = intent.getStringExtra("dispatchId")

        // A letter that is already signed goes straight to MainActivity.
        viewModel.getResult().observe(this, Observer { data ->
            if (data != null) {
                if (data.signedDate == null) {
                    findViewById<TextView>(R.id.tv_content).text = data.content
                } else {
                    startActivity(
                        Intent(
                            this@AuthorInfoActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                }
            }
        })

        // A signing URL opens SignEH5Activity through authLauncher, so its return reaches the
        // handler above.
        viewModel.getSignUrlData().observe(this, Observer { data ->
            if (!data.isNullOrEmpty()) {
                var intent = Intent()
                intent.setClass(this@AuthorInfoActivity, SignEH5Activity::class.java)
                intent.putExtra("url", data)
                authLauncher.launch(intent)
            } else {
                ToastUtils.show("获取签署链接失败")
            }
        })

        if (stringExtra != null) {
            viewModel.loadAuthorInfo(UserInfoManager.getInstance().getDriverUserInfo(this).id, stringExtra)
        }

        findViewById<AppCompatButton>(R.id.bt_sign_start).setOnClickListener {
            // A signed letter goes home. Otherwise an unsigned driver is shown the guide dialog,
            // and the signing URL is requested only once e-sign is done. Each tap acts once on the
            // letter as loaded, so later reloads do not repeat it.
            viewModel.getResult().value?.let { data ->
                if (data?.signedDate != null) {
                    run {
                        startActivity(
                            Intent(
                                this@AuthorInfoActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    }
                } else {
                    if (stringExtra != null) {
                        // Only a true eSignStatus counts as signed, so a null or false value both
                        // show the guide dialog.
                        if (UserInfoManager.getInstance().getDriverUserInfo(this).eSignStatus != true) {
                            // 未实名认证 展示引导弹窗
                            EsignGuideDialog(
                                onConfirm = {
                                    // 去认证 跳转实名认证页
                                    authLauncher.launch(
                                        Intent(
                                            this,
                                            AuthenticationActivity::class.java
                                        )
                                    )
                                },
                                onCancel = {

                                }
                            ).show(this)
                            // Leaves the tap so that the signing URL is not requested before
                            // e-sign is done.
                            return@let
                        }
                        viewModel.loadSignEUrl(data?.flowId, data?.accountId)
                    }
                }
            }
        }

        findViewById<View>(R.id.ic_head).findViewById<TextView>(R.id.tv_head_title).text = "授权委托书"

        // Back opens MainActivity explicitly instead of returning to the previous screen.
        findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back)
            .setOnClickListener {
                startActivity(
                    Intent(
                        this@AuthorInfoActivity,
                        MainActivity::class.java
                    )
                )
                finish()
            }
    }
}
