/*
 * Passes each emitted response's payload t into the view model's consumerAccounts LiveData.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class ConsumerAccountsCollector<T>(private val viewModel: ConsumerListAViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val res =
            value as RepoResponse<ArrayList<ConsumerAccountResponse>>
        // Setting value needs the main thread, and a null consumerAccounts skips the assignment.
        viewModel.consumerAccounts?.value = res.t
    }
}
