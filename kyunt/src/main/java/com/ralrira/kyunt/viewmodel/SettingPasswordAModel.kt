/*
 * A ViewModel for account screens: requesting a verification code, registering, resetting a
 * password, looking up a record by phone and ID card, and changing the phone number. Each public
 * method launches a coroutine in viewModelScope and collects a NetWorkRepository flow. Exceptions
 * from the flow are logged in catch. A response whose code is not "200" shows its msg as a toast,
 * and most methods then post the payload t to a LiveData the UI observes. The password methods
 * first fetch a key through secretOrNull, then swap the plain password on the request for its
 * encrypted form before sending.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.RegisterRequest
import com.ralrira.kyunt.model.request.ResetPhoneRequest
import com.ralrira.kyunt.model.request.VerifyCodeRequest
import com.ralrira.kyunt.model.response.AccountInfo
import com.ralrira.kyunt.model.response.ResetPhoneResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import crypto.KeyedSecretCodec
import util.ToastUtils

class SettingPasswordAModel : ViewModel() {
    /**
     * Receives t from every collected register response, whether or not its code is "200".
     */
    val registerResult = MutableLiveData<AccountInfo>()
    val resetResult = MutableLiveData<Any>()
    /**
     * False when the resetPhone flow throws, otherwise the response's t.
     */
    val phoneResetState = MutableLiveData<Boolean>()
    /**
     * Null when the lookup flow throws, otherwise the response's t.
     */
    val resetPhoneInfo = MutableLiveData<ResetPhoneResponse>()

    //获取验证码
    fun getVerifyCode(phone: String) {
        viewModelScope.launch {
            NetWorkRepository.getVerifyCode(VerifyCodeRequest(1, phone))
                .catch {
                    Log.w("s", it)
                }.collect {
                    // Only the exact string "200" counts as success; any other code shows the
                    // server's msg instead.
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    } else {
                        ToastUtils.show("获取验证码成功")
                    }
                }
        }
    }

    //注册
    fun register(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val request = RegisterRequest()
            request.accountType = 0
            request.password = password
            request.passwordConfirm = password
            request.verificationCode = code
            request.phone = phone
            // return@launch ends only this coroutine; secretOrNull has already logged and shown
            // the error, so no register request is sent and registerResult is left unchanged.
            val secret = secretOrNull(phone) ?: return@launch
            // Overwrites the plain-text value set above with the encrypted one, and
            // passwordConfirm then copies the cipher so both fields match.
            request.password = KeyedSecretCodec.encrypt(password, secret.t)
            request.passwordConfirm = request.password
            NetWorkRepository.register(request)
                .catch {
                    Log.w("s", it)
                }.collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    registerResult.value = it.t
                }
        }
    }

    /** The key for [phone]'s password; a network error is logged and shown, and gives null. */
    private suspend fun secretOrNull(phone: String) = try {
        NetWorkRepository.getSecret(phone, "kms")
    } catch (e: Exception) {
        Log.w("s", e)
        ToastUtils.show(e.message)
        null
    }

    //忘记密码
    fun forget(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val request = RegisterRequest()
            request.accountType = 0
            request.password = (password)
            request.verificationCode = (code)
            request.phone = (phone)
            val secret = secretOrNull(phone) ?: return@launch
            // Unlike register, passwordConfirm is never set on this request.
            request.password = KeyedSecretCodec.encrypt(password, secret.t)
            NetWorkRepository.resetPassword(request)
                .catch {
                    Log.w("s", it)
                }.collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    resetResult.value = it.t
                }
        }
    }

    /**
     * Builds and sends the same request as forget and writes the same resetResult, so an observer
     * cannot tell which of the two produced a value.
     */
    fun reset(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val request = RegisterRequest()
            request.accountType = 0
            request.password = (password)
            request.verificationCode = (code)
            request.phone = (phone)
            val secret = secretOrNull(phone) ?: return@launch
            request.password = KeyedSecretCodec.encrypt(password, secret.t)
            NetWorkRepository.resetPassword(request)
                .catch {
                    Log.w("s", it)
                }.collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    resetResult.value = it.t
                }
        }
    }
    //查身份证号记录 用于更换手机号
    fun getResetPhotoCount(phone:String,idcard:String){
        viewModelScope.launch {
            NetWorkRepository.getUserByIdCard(phone,idcard)
                .catch {
                    Log.w("s", it)
                    // Posting null after a failure lets observers end a waiting state, because
                    // collect gets no emission in that case.
                    resetPhoneInfo.value = null
                }
                .collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    resetPhoneInfo.value = it.t
                }
        }

    }
    //更换手机号
    fun resetPhone(req: ResetPhoneRequest) {
        viewModelScope.launch {
            NetWorkRepository.resetPhone(req)
                .catch {
                    Log.w("s", it)
                    // A thrown error is reported as false, the same value a failed t may carry.
                    phoneResetState.value = false
                }
                .collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    phoneResetState.value = it.t
                }
        }

    }


}
