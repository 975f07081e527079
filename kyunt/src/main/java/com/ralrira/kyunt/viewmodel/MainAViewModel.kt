/*
 * Each public method launches a coroutine in viewModelScope, which is cancelled when the view
 * model is cleared, and publishes the network result to observers through LiveData. The flow-based
 * calls treat code "200" as success and store the payload. Other codes show the message as a
 * toast, and thrown errors are only logged. No method depends on another: observers read
 * driverInfo, waybill, versionInfo or headSecret after the matching call runs.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codec.KeyedSecretCodec
import com.ralrira.kyunt.model.bean.PushUserBean
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.LoginRequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.UserInfo
import com.ralrira.kyunt.model.response.VersionResponse
import com.ralrira.kyunt.model.response.WaybillBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils

class MainAViewModel : ViewModel() {
    var driverInfo: MutableLiveData<DriverUserInfo?>? = MutableLiveData<DriverUserInfo?>()
    var waybill: MutableLiveData<WaybillBean?>? = MutableLiveData<WaybillBean?>()
    var versionInfo: MutableLiveData<VersionResponse?>? = MutableLiveData<VersionResponse?>()
    val headSecret = MutableLiveData<String>()

    /**
     * Unlike the other methods, this uses a direct suspend call, not a flow. On any exception it
     * returns early, so headSecret keeps its previous value.
     */
    fun getHeadSecret(phone: String) {
        viewModelScope.launch {
            val response = try {
                NetWorkRepository.getHeadSecret(phone, "kms")
            } catch (e: Exception) {
                Log.w("s", e)
                return@launch
            }
            // The payload is encoded with the same "kms" argument sent in the request, and
            // observers receive the encoded string rather than the raw response.
            headSecret.value = KeyedSecretCodec.encode(
                "kms",
                response.t
            )
        }
    }

    fun getOnRunWaybill() {
        viewModelScope.launch {
            NetWorkRepository.getWaybillOnRunData()
                .catch {
                    Log.w("s", it)
                }.collect {
                    if (it.code == "200") {
                        waybill?.value = it.t
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    fun getUpdateInfo() {
        viewModelScope.launch {
            NetWorkRepository.getUpdateInfo()
                .catch {
                    Log.w("s", it)
                }.collect {
                    if (it.code == "200") {
                        versionInfo?.value = it.t
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }


    fun login(userInfo: UserInfo?) {
        viewModelScope.launch {
            // Each !! throws NullPointerException inside the coroutine if userInfo or its phone is
            // null. Only the phone is sent; the other request fields are empty strings.
            val key = userInfo!!.phone
            val request = LoginRequest("", key!!, "", "")
            NetWorkRepository.driverLogin(request)
                .catch {
                    // On a flow error, driverInfo is set to null, so observers still get an
                    // update.
                    driverInfo?.value = null
                    Log.w("s", it)
                }
                .collect {
                    if (it.code == "200") {
                        driverInfo?.value = it.t
                    } else {
                        // A non-200 response still publishes its payload, which may be null,
                        // before the toast.
                        driverInfo?.value = it.t
                        ToastUtils.show(it.msg)
                    }

                }
        }
    }

    /**
     * A successful upload changes no state; only failures reach the user.
     */
    fun uploadPushBean(bean: PushUserBean) {
        viewModelScope.launch {
            NetWorkRepository.uploadPushUser(bean)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }
}
