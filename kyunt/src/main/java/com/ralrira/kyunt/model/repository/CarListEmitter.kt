/*
 * Requests the vehicle list with no parameters, runs the response through setNullMsg and emits it
 * to the collector.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

 internal suspend fun FlowCollector<RepoResponse<ArrayList<CarLicenseBean>>>.emitCarList() {
    val response = NetWorkRepository.netWorkService.getVehicleList()
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
