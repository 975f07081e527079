/*
 * Uploads a work-license image and registers driver details through NetWorkRepository, publishing
 * each result to its own LiveData. Both methods launch in viewModelScope and collect one
 * repository flow. Flow errors are only logged, so observers get nothing when a call fails.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.DriverRegisterRequest
import com.ralrira.kyunt.model.response.DriverUserInfo
import com.ralrira.kyunt.model.response.QualificationResponse
import com.ralrira.kyunt.model.response.RepoResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import util.ToastUtils

class DriverWorkLicenseAModel : ViewModel() {
    var qualificationLiveData: MutableLiveData<QualificationResponse>? = MutableLiveData()
    var driverInfoLiveData: MutableLiveData<DriverUserInfo>? = MutableLiveData()

    fun recDriverWorkLicense(file: File) {
        // The upload runs on IO, and emit below switches to Main because LiveData.value must be
        // set on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            NetWorkRepository.uploadQualification(file, 7, null)
                .catch {
                    Log.w("s", it)
                }
                .collect(object :FlowCollector<RepoResponse<List<QualificationResponse>>>{
                    override suspend fun emit(value: RepoResponse<List<QualificationResponse>>) {
                        withContext(Dispatchers.Main){
                            // A non-200 code only shows the message, so a non-200 reply that still
                            // carries items still posts its first one.
                            if (value.code!="200"){
                                ToastUtils.show(value.msg)
                            }
                            // Only an empty (non-null) list counts as a failed upload
                            if (value.t?.size == 0){
                                ToastUtils.show("上传数据失败")
                                return@withContext
                            }else{
                                // A null t skips the failure branch above and lands here, which
                                // sets the LiveData to null.
                                qualificationLiveData?.value = value.t?.get(0)
                            }
                        }
                    }
                })
        }
    }

    fun registerDriverInfo(request:DriverRegisterRequest){
        // This runs on the main dispatcher, so value is set directly. The code field is not
        // checked, and a null t is posted as null.
        viewModelScope.launch {
            NetWorkRepository.registerDriverInfo(request)
                .catch {
                    Log.w("s", it)
                }
                .collect(object :FlowCollector<RepoResponse<DriverUserInfo>>{
                    override suspend fun emit(value: RepoResponse<DriverUserInfo>) {
                        driverInfoLiveData?.value = value.t
                    }
                })
        }
    }
}
