/*
 * Settings screen whose click handler routes each row to an action. The actions are requesting
 * update info from the view model, opening the privacy page in a web view, opening password reset,
 * or confirming before deleting the account, clearing the image cache or logging out. The three
 * confirmations reuse one lazily built CommenDialog and reconfigure it before each show. onCreate
 * inflates the layout through view binding, registers this activity as the click listener for each
 * row, and attaches observers to four view model values.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.ActivitySettingBinding
import com.ralrira.kyunt.view.dialog.CommenDialog
import com.ralrira.kyunt.viewmodel.SettingAModel
import callback.BackClickListener2
import callback.BankDetailBackClickListener
import callback.AboutObserver
import callback.CarCaptainObserver
import callback.DeleteCancelListener
import callback.DeleteConfirmListener2
import callback.LicenseResultObserver
import callback.LocationObserver

class SettingActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val NO_VALUE = 0;

    }

    val viewModel by lazy {
        ViewModelProvider(this).get(SettingAModel::class.java)
    }
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Built on first use and shared by the delete, clear-cache and logout prompts. Each of those
     * branches sets the title, button mode, message and both buttons again, so the shown texts and
     * listeners always come from the branch that ran last.
     */
    val dialog: CommenDialog by lazy {
        CommenDialog(this)
    }
    /**
     * Dispatches on the clicked view's id. An id with no matching branch falls through the when
     * and does nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.st_setting_update->{
                viewModel.getUpdateInfo()
            }
            R.id.st_setting_notify->{
                startActivity(Intent(this, CustomWebViewActivity::class.java).apply {
                    putExtra("url","https://app.example/policy/user-privacy-policy.html")
                })

            }
            R.id.st_setting_secret->{
                // Intent.putExtra returns the same Intent, so run yields the configured intent
                // here, just as apply does in the branch above.
                startActivity(Intent(this, SetPasswordActivity::class.java).run {
                    putExtra("name", "重置密码")
                })
            }
            R.id.st_setting_delete->{
                dialog.setDialogTitle("删除账号")
                dialog.setButtonMode(2)
                dialog.setDialogMessage("确定删除云帆app账号？")
                dialog.setSureButton("确定",DeleteConfirmListener2(this, 0))
                dialog.setCancelButton("取消",DeleteCancelListener(this, 0))
                dialog.show()

            }
            R.id.st_setting_clear->{
                dialog.setDialogTitle("清除缓存")
                dialog.setButtonMode(2)
                dialog.setDialogMessage("确定清除图片缓存？")
                dialog.setSureButton("确定",BackClickListener2(this, 1))
                dialog.setCancelButton("取消",SearchClickListener(this, 2))
                dialog.show()

            }
            R.id.iv_head_back->{
                finish()
            }
            R.id.btn_logout->{
                dialog.setDialogTitle("退出账号")
                dialog.setButtonMode(2)
                dialog.setDialogMessage("确定退出云帆app当前账号?")
                dialog.setSureButton("确定",BankDetailBackClickListener(this, 3))
                dialog.setCancelButton("取消",AgreementClickListener(this, 2))
                dialog.show()

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views are reached through the binding instead of the activity's findViewById, so
        // listeners and texts can be set before setContentView attaches binding.root further down.
        val binding = ActivitySettingBinding.inflate(layoutInflater)
        binding.stSettingUpdate.setOnClickListener(this)
        binding.stSettingNotify.setOnClickListener(this)
        // The back arrow lies inside the ic_head include, so it is found by id starting from the
        // binding's root view.
        binding.root.findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(this)
        binding.stSettingSecret.setOnClickListener(this)
        binding.stSettingClear.setOnClickListener(this)
        binding.stSettingDelete.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.ic_head).findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        binding.btnLogout.setOnClickListener(this)
        binding.root.findViewById<TextView>(R.id.tv_head_title).text = "设置"
        binding.stSettingAbout.setRightText("版本release2.3.3")
        // Each view model value is read with a safe call, so a null property simply skips its
        // observer. Every observer attached here, including versionInfo's after setContentView,
        // follows this activity's lifecycle.
        viewModel.cacheCleared?.observe(this, CarCaptainObserver(this, 4))
        viewModel.deleteResult?.observe(this, LicenseResultObserver(this, 1))
        viewModel.logoutStatus?.observe(this, AboutObserver(this, 2))
        setLightStatusBar()
        setContentView(binding.root)
        viewModel.versionInfo?.observe(this, LocationObserver(this, 4))

    }

}
