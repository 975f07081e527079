/*
 * Runs driver-authentication requests from NetWorkRepository in viewModelScope and publishes each
 * result into LiveData for the UI to observe. The flow-based calls log errors in catch, and most
 * of them then post null. A non-200 response code shows a toast, but its payload is still posted.
 * Fetched driver info is also stored in the UserInfoManager singleton.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codec.KeyedSecretCodec
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils
import manager.UserInfoManager

class AuthenticAModel : ViewModel() {
    var registerResult: MutableLiveData<DriverUserInfo?>? = MutableLiveData()
    var driverInfo: MutableLiveData<DriverUserInfo?>? = MutableLiveData()
    /**
     * Lazy, so the LiveData is created on the first getAuthUrl call, and the fetch and its
     * observers then share that one instance.
     */
    private val authUrl = lazy { MutableLiveData<String?>() }
    private val authStatus = lazy { MutableLiveData<Boolean?>() }
    var headSecret: MutableLiveData<String> = MutableLiveData<String>()

    fun getAuthStatus(): MutableLiveData<Boolean?> {
        return authStatus.value
    }

    fun fetchAuthStatus(signERequest: SignERequest) {
        viewModelScope.launch {
            NetWorkRepository.getAuthStatus(signERequest).catch {
                Log.w("s", it)
                getAuthStatus().value = null
            }.collect {
                // A non-200 code only shows the message, and it.t is still posted below.
                if (it.code != "200") {
                    ToastUtils.show(it.msg)
                }
                getAuthStatus().value = it.t
            }
        }
    }

    fun getAuthUrl(): MutableLiveData<String?> {
        return authUrl.value
    }

    fun fetchDriverInfo() {
        viewModelScope.launch {
            NetWorkRepository.driverInfo().catch {
                println(it)
                driverInfo?.setValue(null)
            }.collect {
                val userInfoManager = UserInfoManager.get()
                // The manager is updated before the LiveData, so observers reading UserInfoManager
                // already see the new value.
                userInfoManager.driverInfo = it.t
                driverInfo?.setValue(it.t)

            }

        }
    }

    fun fetchESignAuth(signERequest: SignERequest) {
        viewModelScope.launch {
            NetWorkRepository.getESignAuth(signERequest).catch {
                Log.w("s", it)
                getAuthUrl().value = null
            }.collect {
                if (it.code != "200") {
                    ToastUtils.show(it.msg)
                }
                getAuthUrl().value = it.t
            }
        }
    }

    fun fetchHeadSecret(phone: String) {
        viewModelScope.launch {
            val separateTag = "kms"
            // getHeadSecret is called directly rather than collected as a flow, so failures are
            // caught here; on error headSecret keeps its previous value.
            val it = try {
                NetWorkRepository.getHeadSecret(phone, separateTag)
            } catch (e: Exception) {
                Log.w("s", e)
                return@launch
            }
            // The result is encoded with the same tag that was sent in the request.
            this@AuthenticAModel.headSecret.setValue(
                KeyedSecretCodec.encode(separateTag, it.t)
            )

        }
    }

    fun registerDriverInfo(receiveInfo: DriverRegisterRequest) {
        viewModelScope.launch {
            // On error registerResult is left untouched, unlike the other fetches, which post
            // null.
            NetWorkRepository.registerDriverInfo(receiveInfo).catch {
                Log.w("s", it)
            }.collect { resp ->
                registerResult?.setValue(resp.t)
            }
        }
    }


}
