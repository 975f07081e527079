/*
 * Sends a driver-license photo and a driver registration request through NetWorkRepository and
 * publishes the results as LiveData for observers. Each public method launches a coroutine in
 * viewModelScope and collects the repository's flow with a private collector. Each collector holds
 * a reference back to the model and writes into its LiveData fields. A code other than "200" shows
 * a toast with the server message but does not stop the payload from being published.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.response.DriverLicenseResponse
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import util.ToastUtils
import java.io.File

class DriverLicenseAModel : ViewModel() {

    @JvmField
    var driverLicenseLiveData: MutableLiveData<DriverLicenseResponse?>? = MutableLiveData()
    @JvmField
    var driverUserInfoLiveData: MutableLiveData<DriverUserInfo?>? = MutableLiveData()

    /**
     * Handles each upload response on the main thread, because LiveData.value may only be set
     * there. The idCardSide string decides whether the license LiveData is touched at all.
     */
    private class DriverLicenseUploadCollector(
        private val idCardSide: String,
        private val model: DriverLicenseAModel
    ) : FlowCollector<RepoResponse<List<DriverLicenseResponse>>> {
        override suspend fun emit(value: RepoResponse<List<DriverLicenseResponse>>) {
            withContext(Dispatchers.Main) {
                // An error code only shows a toast, so an error response with a non-empty list
                // still publishes its first entry.
                if (!value.code.equals("200")) {
                    ToastUtils.showToast(value.msg)
                }
                // Only an empty (non-null) result list counts as a failed upload
                if (value.t?.size == 0) {
                    if (idCardSide == "face") {
                        model.driverLicenseLiveData?.value = null
                    }
                    ToastUtils.showToast("\u4e0a\u4f20\u6570\u636e\u5931\u8d25")
                    return@withContext
                }
                // If t is null, get(0) is skipped and null is published, which clears any earlier
                // license.
                if (idCardSide == "face") {
                    model.driverLicenseLiveData?.value = value.t?.get(0)
                }
            }
        }
    }

    private class DriverRegisterCollector(private val  model: DriverLicenseAModel) :
        FlowCollector<RepoResponse<DriverUserInfo>> {
        override suspend fun emit(value: RepoResponse<DriverUserInfo>) {
            if(!value.code.equals("200")){
                ToastUtils.showToast(value.msg)
            }
            // The payload is set even after an error code, so observers may receive null.
            model.driverUserInfoLiveData?.value = value.t
        }
    }

    fun recDriverLicense(file: File, ) {
        val idCardSide = "face"
        // The upload runs on IO, and both the collector and the catch block switch to Main before
        // writing LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository.uploadDriverLicense(file, 1, idCardSide)
                .catch { s ->
                    withContext(Dispatchers.Main) {
                        // A thrown error ends the flow here: the license is cleared and a fixed
                        // toast is shown, so the coroutine does not fail.
                        Log.w("s", s)
                        if (idCardSide == "face") {
                            driverLicenseLiveData?.value = null
                        }
                        ToastUtils.showToast("\u4e0a\u4f20\u89e3\u6790\u56fe\u7247\u5931\u8d25")
                    }
                }.collect(DriverLicenseUploadCollector(idCardSide, this@DriverLicenseAModel))
        }
    }


    fun registerDriverInfo(request: DriverRegisterRequest){
        (viewModelScope).launch {
            NetWorkRepository.registerDriverInfo(request)
                .catch { s ->
                    Log.w("s", s)
                }.collect(DriverRegisterCollector(this@DriverLicenseAModel))
        }
    }
}
