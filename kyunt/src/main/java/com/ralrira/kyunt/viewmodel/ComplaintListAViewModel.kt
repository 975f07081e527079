/*
 * Feeds the complaint list screen with paged data: loadComplaintList collects the repository's
 * paging flow in viewModelScope and publishes each PagingData through complaintPagingData.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.ComplaintInfoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ComplaintListAViewModel : ViewModel() {
    var complaintPagingData = MutableLiveData<PagingData<ComplaintInfoResponse.ContentBean>>()

    fun loadComplaintList() {
        // Each call starts another collector. An error caught below ends this collection, so later
        // pages only arrive after another call. Setting value directly works because
        // viewModelScope runs on the main thread.
        viewModelScope.launch {
            NetWorkRepository.getComplaint()
                .cachedIn(viewModelScope)
                .catch { Log.w("s", it) }
                .collect { complaintPagingData.value = it }
        }
    }
}
