/*
 * Takes each car-list repository response, casts it to a list of car licence beans and writes its
 * payload into the view model's carLicenseList.
 */
package com.ralrira.kyunt.viewmodel

import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

class CarListResultCollector<T>(val viewModel: WayCreateFViewModel) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        val response = value as RepoResponse<ArrayList<CarLicenseBean>>
        viewModel.carLicenseList?.value = response.t
    }
}
