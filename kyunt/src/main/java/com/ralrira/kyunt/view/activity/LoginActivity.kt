/*
 * Runs the phone-number login screen, which offers an SMS code mode and a password mode. onCreate
 * wires every button to the single onClick dispatcher, builds the agreement text, clears the
 * stored user info and token, and attaches observers to the view model's live data. onClick checks
 * input on the spot; each failure shakes the offending view and shows one toast. Valid input goes
 * to LoginViewModel, and what it publishes is handled by the observers attached in onCreate. The
 * selected state of the code tab decides which mode the login button uses.
 */
package com.ralrira.kyunt.view.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.AcLoginBinding
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.ac_login.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import store.UserInfoStore
import manager.UserInfoManager
import listener.CarCaptainObserver
import listener.LocationObserver
import listener.PrivacyPolicySpan
import listener.UserAgreementSpan
import util.show
import java.util.regex.Pattern

class LoginActivity : BaseActivity(), View.OnClickListener {
    /**
     * Lazy, so the provider is only asked for the view model on first use. By then the activity
     * exists, and the same instance survives configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }
    /**
     * Assigned in onCreate; touching it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AcLoginBinding

    @SuppressLint("NewApi")
    override fun onClick(v: View) {
        when (v.id) {
            //获取验证码
            R.id.bt_getCode -> {
                val phone: String = et_login_phone.text.toString().trim()
                // Accepts exactly 11 digits, starting with 1 and with a second digit from 3 to 9;
                // anything longer or shorter fails.
                if (!Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches()) {
                    "请输入正确的手机号码".show()
                    return
                }
                // Disabled before the request, so a second tap cannot start a parallel request and
                // countdown.
                bt_getCode.isClickable = false
                bt_getCode.text = "获取验证码(60)"
                viewModel.getVerifyCode(phone)

                // Runs in lifecycleScope, so the countdown is cancelled when the activity is
                // destroyed. The first value arrives after one second and is 60, so the label
                // shows 60 for about two seconds. It then counts 59 down to 1, and the button is
                // enabled again at 0, about 61 seconds after the tap.
                lifecycleScope.launch {
                    flow {
                        for (i in 60 downTo 0) {
                            delay(1000)
                            emit(i)
                        }
                    }.collect { value ->
                        if (value != 0) {
                            bt_getCode.text = "获取验证码($value)"
                        } else {
                            bt_getCode.isClickable = true
                            bt_getCode.text = "获取验证码"
                        }

                    }
                }
            }
            //登录
            R.id.bt_login -> {
                //400ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime lives in the companion, so it is shared by every instance. It is
                // updated even on ignored clicks. Taps at 0, 300 and 600 ms therefore leave only
                // the first one acting: each gap is 300 ms, which is under 400.
                val isFastClick = currentTimeMillis - lastClickTime < 400L
                lastClickTime = currentTimeMillis
                if (isFastClick) {
                    return
                }
                // The agreement check comes before any field check, so an unchecked box hides all
                // other errors.
                if (!binding.agreementCheckBox.isChecked) {
                    shakeView(binding.loginMainProtocol)
                    "请阅读并同意协议政策".show()
                    return
                }
                // The code tab is selected in onCreate, so code mode is the default until the
                // password tab is tapped.
                if (binding.codeLoginTab.isSelected) {
                    val phone = binding.etLoginPhone.text.toString().trim()
                    val code = binding.etLoginCode.text.toString()
                    if (checkPhone(phone)) {
                        // Stays true only if no branch below ran. Empty is tested first, so an
                        // empty code gets the empty message, not the length one.
                        var flag = true
                        when {
                            code.isEmpty() -> {
                                shakeView(et_login_code)
                                "请输入验证码".show()
                                flag = false
                            }
                            code.length < 4 -> {
                                shakeView(et_login_code)
                                "请输入不小于4位的验证码".show()
                                flag = false
                            }
                        }
                        if (flag) {
                            showLoadingWithTips("登录中")
                            // The code branch passes an empty password and "1"; the password
                            // branch below passes an empty code and "0".
                            viewModel.login(phone, "", "1", code)
                        }
                    }

                } else {
                    val phone = binding.etLoginPhone.text.toString().trim()
                    val password = binding.etLoginPassword.text.toString()
                    if (checkPhone(phone)) {
                        var flag = true
                        when {
                            password.isEmpty() -> {
                                "请输入密码".show()
                                shakeView(binding.etLoginPassword)
                                flag = false
                            }
                            password.length < 6 -> {

                                shakeView(binding.etLoginPassword)
                                "请输入不小于6位的密码".show()
                                flag = false
                            }
                        }
                        if (flag) {
                            showLoadingWithTips("登录中")
                            viewModel.login(phone, password, "0", "")
                        }
                    }
                }
            }
            // These two branches mirror each other; login validates only the field that the
            // selected tab shows.
            R.id.password_login_tab -> {
                binding.passwordLoginTab.isSelected = true
                binding.codeLoginTab.isSelected = false
                binding.btGetCode.visibility = View.GONE
                binding.codeLoginHint.visibility = View.GONE
                binding.etLoginCode.visibility = View.GONE
                binding.etLoginPassword.visibility = View.VISIBLE
                binding.passwordLoginTips.visibility = View.VISIBLE
            }
            R.id.code_login_tab -> {
                binding.passwordLoginTab.isSelected = false
                binding.codeLoginTab.isSelected = true
                binding.btGetCode.visibility = View.VISIBLE
                binding.codeLoginHint.visibility = View.VISIBLE
                binding.etLoginCode.visibility = View.VISIBLE
                binding.etLoginPassword.visibility = View.GONE
                binding.passwordLoginTips.visibility = View.GONE
            }
            R.id.password_login_hint -> {
                startActivity(Intent(this, SetPasswordActivity::class.java).putExtra("name", "忘记密码"))
            }
            R.id.switch_to_old_phone -> {
                startActivity(Intent(this, SetPhoneOldActivity::class.java))
            }
        }
    }

    companion object {
        const val NO_FLAG = 0
        var lastClickTime = 0L

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AcLoginBinding.inflate(layoutInflater)
        binding.btLogin.setOnClickListener(this)
        binding.passwordLoginHint.setOnClickListener(this)
        binding.switchToOldPhone.setOnClickListener(this)
        binding.passwordLoginTab.setOnClickListener(this)
        binding.codeLoginTab.setOnClickListener(this)
        binding.btGetCode.setOnClickListener(this)
        // The field visibility at start comes from the layout, not from this line.
        binding.codeLoginTab.isSelected = true
        val protocol =
            SpannableString(resources.getString(R.string.user_read_policy))
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#0070CC"))
        // The offsets index into the string resource, so they must be updated whenever its text
        // changes. A string shorter than 34 characters makes setSpan throw
        // IndexOutOfBoundsException.
        protocol.setSpan(UserAgreementSpan(this),
            25,
            33,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        protocol.setSpan(PrivacyPolicySpan(this),
            34,
            protocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Covers 25 to the end, which also colours character 33 between the two link ranges.
        protocol.setSpan(foregroundColorSpan,
            25,
            protocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod makes the TextView pass taps to click-handling spans. The transparent
        // highlight hides the tap background.
        binding.loginMainProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.loginMainProtocol.highlightColor = Color.TRANSPARENT
        binding.loginMainProtocol.text = protocol

        if (UserInfoStore.getUserInfo(this) != null) {
            binding.etLoginPhone.setText(UserInfoStore.getUserInfo(this)?.phone)
        }
        UserInfoStore.clear(this)
        // Drops the in-memory user and token too, so nothing from a previous session remains after
        // this screen opens.
        UserInfoManager.get().userInfo = null
        UserInfoManager.get().token = null
        Constant.token = ""
        // The safe call skips observing when the view model returns no live data. Both observers
        // are bound to this activity's lifecycle.
        viewModel.getUserInfoLiveData()?.observe(this, LocationObserver(this, 2))
        viewModel.headSecret.observe(this, CarCaptainObserver(this, 3))

        // Content is set last; binding views can be set up before they are attached.
        setContentView(binding.root)
    }

    /**
     * Checks run in order: empty, then shorter than 11, then pattern. A 12-digit number passes the
     * length check but fails the pattern. Only the first failing check shows a message.
     */
    private fun checkPhone(phone: String): Boolean {
        when {
            phone.isEmpty() -> {
                shakeView(binding.etLoginPhone)
                "请输入手机号".show()
                return false
            }
            phone.length < 11 -> {
                shakeView(binding.etLoginPhone)
                "请输入11位的手机号".show()
                return false
            }
            !Pattern.compile("^1[3456789]\\d{9}$").matcher(phone).matches() -> {
                shakeView(binding.etLoginPhone)
                "请输入正确的手机号码".show()
                return false
            }
        }
        return true
    }

    private fun shakeView(view: View) {
        // Loads a fresh animation on each call, so repeated failures restart the shake.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake))
    }


}
