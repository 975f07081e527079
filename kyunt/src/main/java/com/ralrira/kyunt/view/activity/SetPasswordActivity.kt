/*
 * Screen for setting a password with a phone number and a verification code. It fills the phone
 * field from the stored user info and takes the header title from the "name" extra. Click handling
 * goes to listener objects that receive the activity. The validation helpers, the countdown and
 * the view lookup are public so that code outside the activity, such as CountdownCollector, can
 * reach them. Views are found through findCachedView, which keeps each found view in a map for
 * reuse.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.viewmodel.SettingPasswordAModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import manager.UserInfoManager
import listener.BankDetailBackClickListener
import listener.BeanObserver
import util.ToastUtils
import java.util.regex.Pattern

class SetPasswordActivity : BaseActivity() {

    /**
     * Maps a view id to its view. Only non-null lookups are stored, so an id that is not found is
     * searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    val setPasswordAViewModel: SettingPasswordAModel by lazy {
        ViewModelProvider(this).get(SettingPasswordAModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_setting_password)
        val titleText = intent.getStringExtra("name")
        UserInfoManager.getInstance().userInfo?.let {
            (findCachedView(R.id.et_register_phone) as EditText).setText(it.phone)
        }
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).visibility=View.VISIBLE
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(
            BankDetailBackClickListener(this, 2)
        )
        setPasswordAViewModel.resetResult.observe(this,BeanObserver(this,2))
        findCachedView(R.id.ic_head)!!.findViewById<TextView>(R.id.tv_head_title).text = titleText
        (findCachedView(R.id.bt_getCode) as AppCompatButton).setOnClickListener( InfoDownClickListener(this,2))
        (findCachedView(R.id.bt_login_next) as AppCompatButton).setOnClickListener( LoginNextClickListener(this,titleText, 0))
    }

    // Counts down from 60 to 0, one value per second, and shows it on the code button
    suspend fun startCountdown() {
        flow {
            // Emits 60 first and 0 last, which is 61 values with a one-second delay after each.
            // The collector therefore sees zero about 60 seconds after the start, and the caller
            // stays suspended until collection ends.
            var countdown = 60
            while (countdown >= 0) {
                emit(countdown--)
                delay(1000L)
            }
        }.collect(CountdownCollector(this))
    }

    fun validatePhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号")
            return false
        } else if (!Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches()) {
            ToastUtils.show("请输入正确的手机号码")
            return false
        }
        return true
    }
    companion object{
        const val DEFAULT_VALUE8 = 0
    }

    fun validateCode(code: String): Boolean {
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return false
        }
        return true
    }

    // 缓存 View 的 findViewById 方法
    fun findCachedView(id: Int): View? {
        // On a cache miss, the Elvis operator falls through to findViewById.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }
}
