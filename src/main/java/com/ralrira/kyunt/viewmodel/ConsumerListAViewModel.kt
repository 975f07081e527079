package com.ralrira.kyunt.viewmodel

import androidx.appcompat.view.c_2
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
            // A failure in the repository flow goes to c_2.c and never reaches the collector, so
            // consumerAccounts keeps its previous value.
            NetWorkRepository.getConsumerAccounts().catch {
                c_2.c(it, "s")
            }.collect(ConsumerAccountsCollector(this@ConsumerListAViewModel))
        }

    }

    fun getConsumerUrl(vasSettingId: String) {
        viewModelScope.launch {
            // Errors are routed to c_2.c, so consumerUrl is set only when a response is emitted.
            NetWorkRepository.getConsumerUrl(vasSettingId)
                .catch {
                    c_2.c(it, "s")
                }
                .collect(
                    ConsumerUrlCollector<RepoResponse<ConsumerUrlResponse>>(
                        this@ConsumerListAViewModel
                    )
                )
        }

    }
}
