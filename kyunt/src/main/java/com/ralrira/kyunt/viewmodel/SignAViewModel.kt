/*
 * Uploads one file through the repository and hands each result to UploadResultCollector, which
 * fills uploadResult; an exception from the flow is shown as a toast instead.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.BaseUploadResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import util.ToastUtils

class SignAViewModel  : ViewModel() {
    /**
     * Starts as null, so the collector's ?.value write does nothing until a caller assigns a
     * MutableLiveData here.
     */
    var uploadResult: MutableLiveData<List<BaseUploadResponse>?>? = null

    fun upLoadFile(fileName: String) {
        viewModelScope.launch {
            // uploadFiles takes a list, so the single name is wrapped in a one-element list.
            val mList = arrayListOf(fileName)
            NetWorkRepository.uploadFiles(mList, 14,"").catch {
                ToastUtils.showShort(it.message.toString())
            }.collect(
                UploadResultCollector(this@SignAViewModel)
            )
        }
    }
}
