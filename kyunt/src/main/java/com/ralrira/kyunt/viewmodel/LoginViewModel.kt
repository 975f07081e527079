/*
 * Runs the login screen's network flows in viewModelScope coroutines through NetWorkRepository and
 * reports results through LiveData and toasts. Password login first fetches a secret for the phone
 * and channel, passes it and the password to KeyedSecretCodec.encode, then collects the login
 * flow. One-tap login collects its flow directly. A "200" response stores the returned token in
 * Constant.token, and several failure paths post null user info, so observers must accept null.
 */
package com.ralrira.kyunt.viewmodel

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.Constant
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.LoginOneRequest
import com.ralrira.kyunt.model.request.LoginRequest
import com.ralrira.kyunt.model.request.VerifyCodeRequest
import com.ralrira.kyunt.model.response.UserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import codec.KeyedSecretCodec
import util.ToastUtils

class LoginViewModel : ViewModel() {

    /**
     * Created lazily by getUserInfoLiveData, so every caller gets the same instance once it
     * exists.
     */
    private var userInfoLiveData: MutableLiveData<UserInfo>? = null

    /**
     * Set only when getHeadSecret succeeds, and left unchanged on failure.
     */
    val headSecret = MutableLiveData<String>()


    fun getUserInfoLiveData(): MutableLiveData<UserInfo>? {
        if (userInfoLiveData == null) {
            userInfoLiveData = MutableLiveData<UserInfo>()
        }
        return userInfoLiveData
    }

    fun getHeadSecret(phone: String) {
        viewModelScope.launch {
            try {
                // The same "kms" literal is the request argument here and the first encode
                // argument below.
                val response = NetWorkRepository.getHeadSecret(phone, "kms")
                val keyedSecretCodec = KeyedSecretCodec
                headSecret.value = keyedSecretCodec.encode("kms", response.t as String)
            } catch (e: Exception) {
                e.message?.let { message -> ToastUtils.showToast(message) }
                // Failure posts null to user info rather than touching headSecret.
                getUserInfoLiveData()?.value = null
            }
        }
    }

    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            val verifyCodeRequest = VerifyCodeRequest(2, phone)
            NetWorkRepository.getVerifyCode(verifyCodeRequest).collect {

                // Success needs both code "200" and a true payload, and anything else shows the
                // server message.
                if (it.code == "200" && it.t) {
                    ToastUtils.showToast("获取验证码成功")
                } else {
                    ToastUtils.showToast(it.msg)
                }
            }

        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun login(phone: String, password: String, type: String, verityCode: String) {
        viewModelScope.launch {
            // Declared as var because the password field is replaced with its encoded form before
            // sending.
            var loginRequest = LoginRequest(
                password = password, phone = phone, type = type, verificationCode = verityCode
            )
            try {
                // Any exception while fetching or encoding the secret aborts before the login
                // request is built into a flow.
                val response = NetWorkRepository.getSecret(loginRequest.phone, loginRequest.channel)
                val keyedSecretCodec = KeyedSecretCodec
                loginRequest.password = keyedSecretCodec.encode(password, response.t as String)
            } catch (e: Exception) {
                e.message?.let { message -> ToastUtils.showToast(message) }
                getUserInfoLiveData()?.value = null
                // Leaving the coroutine here stops the login from being sent with the plain
                // password.
                return@launch
            }
            NetWorkRepository.login(loginRequest).collect {
                // The payload is posted before the code is checked, so observers receive it on
                // error codes too.
                getUserInfoLiveData()?.value = it.t
                if (it.code == "200") {
                    Constant.token = it.t!!.token
                } else if (it.code == "00_10003_02" || it.code == "00_10003_0") {
                    ToastUtils.showToast("账号或密码错误")
                } else {
                    ToastUtils.showToast(it.msg)
                }
            }
        }

    }

    /**
     * 一键登录
     */
    fun oneLogin(loginRequest: LoginOneRequest) {
        viewModelScope.launch {
            // catch handles exceptions from the upstream flow, after which collection ends with no
            // further items.
            NetWorkRepository.oneLogin(loginRequest).catch {
                it.message?.let { message ->
                    ToastUtils.showToast(message)
                    getUserInfoLiveData()?.value = null
                }
            }.collect {
                // A null item counts as failure, and return@collect skips only this item.
                if (it == null) {
                    ToastUtils.showToast("一键登录错误")
                    getUserInfoLiveData()?.value = null
                    return@collect
                }
                getUserInfoLiveData()?.value = it.t
                if (it.code == "200") {
                    Constant.token = it.t!!.token
                } else if (it.code == "00_10003_02" || it.code == "00_10003_0") {
                    ToastUtils.showToast("账号或密码错误")
                } else {
                    ToastUtils.showToast(it.msg)
                }
            }
        }


    }

}
