/*
 * Loads the bank list for an id and deletes bank entries through NetWorkRepository, publishing
 * each result to LiveData for observers. Every call launches its own coroutine in viewModelScope,
 * so it is cancelled when the ViewModel is cleared. A failing flow is only logged and leaves the
 * LiveData unchanged.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.BankInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils
import java.util.ArrayList

class BankListAViewModel : ViewModel() {
    var bankList:MutableLiveData<ArrayList<BankInfo>>? = MutableLiveData()

    var deleteResult:MutableLiveData<Boolean>? = MutableLiveData()
    fun getBankList(id: String) {
        viewModelScope.launch {
            NetWorkRepository.getBankList(id)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    // The response payload t replaces the whole list, and setting value directly
                    // works because viewModelScope runs on the main dispatcher.
                    bankList?.value = it.t
                }
        }
    }

    fun deleteBank(id: String) {
        viewModelScope.launch {
            NetWorkRepository.deleteBank(id)
                .catch {
                    Log.w("s", it)
                }
                .collect {
                    // "200" marks a successful deletion; otherwise the server message is shown
                    if (it.code == "200"){
                        // Observers get one true or false per delete response, while a caught
                        // error publishes nothing.
                        deleteResult?.value = true
                    } else{
                        deleteResult?.value = false
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }
}
