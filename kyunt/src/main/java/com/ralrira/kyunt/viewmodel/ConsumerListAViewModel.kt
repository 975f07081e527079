package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.model.response.ConsumerUrlResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ConsumerListAViewModel : ViewModel() {

    var consumerUrl: MutableLiveData<ConsumerUrlResponse>? = MutableLiveData()
    var consumerAccounts: MutableLiveData<ArrayList<ConsumerAccountResponse>>? = MutableLiveData()

    fun getConsumerAccounts() {
        viewModelScope.launch {
            // A failure in the repository flow goes to Log.w and never reaches the collector, so
            // consumerAccounts keeps its previous value.
            NetWorkRepository.getConsumerAccounts().catch {
                Log.w("s", it)
            }.collect(ConsumerAccountsCollector(this@ConsumerListAViewModel))
        }

    }

    fun getConsumerUrl(vasSettingId: String) {
        viewModelScope.launch {
            // Errors are routed to Log.w, so consumerUrl is set only when a response is emitted.
            NetWorkRepository.getConsumerUrl(vasSettingId)
                .catch {
                    Log.w("s", it)
                }
                .collect(
                    ConsumerUrlCollector<RepoResponse<ConsumerUrlResponse>>(
                        this@ConsumerListAViewModel
                    )
                )
        }

    }
}
