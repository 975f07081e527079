/*
 * Drives ID card recognition, e-sign authorization and driver registration through
 * NetWorkRepository flows, publishing each outcome into LiveData that the screen observes. Each
 * public method launches one coroutine in viewModelScope and collects one repository flow. On
 * success it writes the response payload, or its first item, and on errors it writes null, so
 * observers must handle null. The card side string decides which of the two card LiveData is
 * written. Registration also stores the returned driver info in UserInfoManager.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.request.SignERequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.IDCardResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import manager.UserInfoManager
import util.ToastUtils

class IDCardAModel : ViewModel() {

    var faceResult: MutableLiveData<IDCardResponse>? = MutableLiveData()
    var backResult: MutableLiveData<IDCardResponse>? = MutableLiveData()
    val authUrl by lazy { MutableLiveData<String>() }

    val authStatus by lazy { MutableLiveData<Boolean>() }

    var driverInfo: MutableLiveData<DriverUserInfo>? = MutableLiveData()

    /**
     * 解析身份证图片
     */
    fun recIDCard(idCardSide: String, file: File) {
        // This runs on IO, so every LiveData write below switches to Main through withContext,
        // because setting value off the main thread throws.
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository
                .uploadIDCardFront(file, 0, idCardSide)
                .catch {
                    withContext(Dispatchers.Main) {
                        // Any side other than "face", such as "back", updates backResult.
                        if (idCardSide == "face") {
                            faceResult?.value = null
                        } else {
                            backResult?.value = null
                        }
                        ToastUtils.show("上传图片失败")
                    }
                }
                .collect {
                    withContext(Dispatchers.Main) {
                        // Only an empty list counts as failure here. A null t skips this branch
                        // and, without a toast, the else branch writes null through the safe
                        // calls.
                        if (it.t?.size == 0) {
                            ToastUtils.show(it.msg)
                            if (idCardSide == "face") {
                                faceResult?.value = null
                            } else {
                                backResult?.value = null
                            }
                        } else {
                            if (idCardSide == "face") {
                                // Only the first recognized entry is published, and any later
                                // entries are dropped.
                                faceResult?.value = it.t?.get(0)
                            } else {
                                backResult?.value = it.t?.get(0)
                            }
                        }
                    }
                }
        }
    }

    fun fetchAuthStatus(request: SignERequest) {
        // viewModelScope runs on the main dispatcher by default, so value can be set directly in
        // this coroutine.
        viewModelScope.launch {
            NetWorkRepository
                .getAuthStatus(request)
                .catch {
                    Log.w("s", it)
                    authStatus.value = null
                }
                .collect {
                    // A non-200 code only shows the message. The body's t is still published
                    // below, whatever the server sent.
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    authStatus.value = it.t
                }
        }
    }

    fun fetchESignAuth(request: SignERequest) {
        viewModelScope.launch {
            NetWorkRepository
                .getESignAuth(request)
                .catch {
                    Log.w("s", it)
                    authUrl.value = null
                }
                .collect {
                    if (it.code != "200") {
                        ToastUtils.show(it.msg)
                    }
                    authUrl.value = it.t
                }
        }
    }

    /**
     * 司机注册
     */
    fun registerDriver(request: DriverRegisterRequest) {
        viewModelScope.launch {
            NetWorkRepository
                .registerDriverInfo(request)
                .catch { e ->
                    driverInfo?.value = null
                    e.toString()
                }
                .collect {
                    // Unlike the auth calls, a non-200 code publishes null instead of the body's
                    // t.
                    if (it.code.equals("200")) {
                        // The global copy is stored before the LiveData update, so an observer
                        // reacting to driverInfo already sees UserInfoManager updated.
                        UserInfoManager.get().driverInfo = it.t
                        driverInfo?.value = it.t
                    } else {
                        driverInfo?.value = null
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }
}
