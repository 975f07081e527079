/*
 * Lets the user set a new phone number. onCreate reads the account passed in the intent, shows its
 * phoneCount, wires the back, get-code and next buttons, and observes the view model's
 * phoneResetState. isValidPhone checks a typed number and shows a toast giving the reason when it
 * fails. startCountdown drives the get-code button label through a flow from 60 down to 0, which
 * CountdownCollector collects. Every view lookup goes through findCachedView and its map.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.ResetPhoneResponse
import com.ralrira.kyunt.viewmodel.SettingPasswordAModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import callback.BackClickListener3
import callback.PhoneObserver
import callback.SetPhoneNextClickListener
import util.ToastUtils
import java.util.LinkedHashMap
import java.util.regex.Pattern

/**
 *      修改手机号
 */
class SetPhoneActivity : BaseActivity() {

    companion object{
        const val NO_VALUE = 0
    }
    val viewModel by lazy {
        ViewModelProvider(this).get(SettingPasswordAModel::class.java)
    }
    /**
     * Set in onCreate from the "account" extra. If the extra is missing, the cast to the non-null
     * type throws, so the caller starting this activity has to supply it.
     */
    lateinit var resetAccount: ResetPhoneResponse
    @JvmField
    var viewCache = LinkedHashMap<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492931)
        resetAccount =
            intent.getSerializableExtra("account") as ResetPhoneResponse
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).visibility = View.VISIBLE
        findCachedView(R.id.ic_head)!!.findViewById<ImageView>(R.id.iv_head_back).setOnClickListener(BackClickListener3(this, 1))
        findCachedView(R.id.ic_head)!!.findViewById<TextView>(R.id.tv_head_title).text = "设置手机号"
        val phoneCount = findCachedView(R.id.tv_info_count) as TextView?
        phoneCount!!.text = resetAccount.phoneCount
        (findCachedView(R.id.bt_getCode) as AppCompatButton?)!!.setOnClickListener(GetCodeClickListener(this, 1))
        (findCachedView(R.id.bt_login_next) as AppCompatButton?)!!.setOnClickListener(SetPhoneNextClickListener(this, 1))
        viewModel.phoneResetState.observe(this, PhoneObserver(this, 2))
    }

    /**
     * Returns true only for an 11-digit string that starts with 1 and has 3 to 9 as its second
     * digit. For example, "13912345678" passes, while "12912345678" and any 10-digit string fail.
     * Every false result also shows a toast: empty input asks for a number, and a bad format asks
     * for a correct one.
     */
    fun isValidPhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            ToastUtils.showToast("请输入手机号")
            return false
        }
        val pattern = Pattern.compile("^1[3456789]\\d{9}$")
        val matcher = pattern.matcher(phone)
        if (!matcher.matches()) {
            ToastUtils.showToast("请输入正确的手机号码")
            return false
        }
        return true
    }
    /**
     * Checks viewCache before calling findViewById, so a found view is searched for only once. An
     * id that is not in the layout returns null on every call.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            // only views that were found are cached
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
    class CountdownCollector(private val activity: SetPhoneActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // A nonzero value puts the remaining seconds in the label, so 42 gives "获取验证码(42)".
            // The final 0 restores the plain label and makes the button clickable again.
            if (value != 0) {
                (activity.findCachedView(R.id.bt_getCode) as AppCompatButton?)!!.text =
                    "获取验证码($value)"
            } else {
                (activity.findCachedView(R.id.bt_getCode) as AppCompatButton?)!!.isClickable = true
                (activity.findCachedView(R.id.bt_getCode) as AppCompatButton?)!!.text = "获取验证码"
            }
        }
    }
    /**
     * Suspends the calling coroutine for about 61 seconds. It emits 60, 59, … 0 with a one-second
     * delay after each value, including the last, so the button label changes once per second.
     */
    suspend fun startCountdown() {
        flow {
            for (i in 60 downTo 0) {
                emit(i)
                delay(1000)
            }
        }.collect(CountdownCollector(this))
    }
}
