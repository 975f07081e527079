/*
 * Builds the query map for a car dictionary request, fetches it, runs the response through
 * setNullMsg and emits it.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.response.CarDictResponse
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RepoResponse<CarDictResponse>>.emitCarDict(
    type: String,
    label: String?,
    page: Int,
    size: Int
) {
    val map = HashMap<String, Any>()
    map["type"] = type
    // A null label omits the key rather than sending a null value.
    label?.let { map["label"] = it }
    map["page"] = page
    map["size"] = size
    val workService = NetWorkRepository.netWorkService
    val response = workService.getCarDict(map)
    NetWorkRepository.setNullMsg(response)
    emit(response)
}
