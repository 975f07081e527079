/*
 * Backs a settings screen: each action launches a coroutine in viewModelScope and ends by writing
 * one of four LiveData fields that the UI observes. Network actions collect a NetWorkRepository
 * flow through a matching collector, which writes back into this model. An upstream error is only
 * logged, so no field changes.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.VersionResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingAModel: ViewModel() {
    var logoutStatus: MutableLiveData<Boolean>? = MutableLiveData()
    var cacheCleared: MutableLiveData<Boolean>? = MutableLiveData()
    var deleteResult: MutableLiveData<Boolean>? = MutableLiveData()
    var versionInfo: MutableLiveData<VersionResponse>? = MutableLiveData()
    fun loginOut() {
        viewModelScope.launch {
            NetWorkRepository.loginOut()
                .catch {
                    // After catch, the flow ends without emitting, so observers see no update for
                    // a failed call.
                    Log.w("s", it)
                }
                .collect(LoginOutCollector(this@SettingAModel))
        }
    }
    /**
     * If no files are passed, the loop does nothing and cacheCleared is still set to true.
     */
    fun deleteCache(vararg file: File) {
        viewModelScope.launch(Dispatchers.IO) {
            file.forEach {
                it.deleteRecursively()
            }
            // The LiveData value setter must run on the main thread, so the result is set only
            // after switching back from the IO dispatcher.
            withContext(Dispatchers.Main) {
                cacheCleared?.value = true
            }
        }
    }
    fun deleteInfo() {
        viewModelScope.launch {
            NetWorkRepository.driverDelete()
                .catch {
                    Log.w("s", it)
                }
                .collect(DeleteInfoCollector(this@SettingAModel))
        }

    }

    fun getUpdateInfo() {
        viewModelScope.launch {
            NetWorkRepository.getUpdateInfo()
                .catch {
                    Log.w("s", it)
                }
                .collect(UpdateInfoCollector(this@SettingAModel))
        }
    }

}
