/*
 * Turns a SourceRequest's goods-source filters into a query map and returns the repository's paged
 * result list. flag is always put in the map. Every other filter is added only when it is
 * non-null, so unset filters are left out of the map rather than stored as null.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.SourceRequest
import com.ralrira.kyunt.model.response.GoodsSourceListBean
import kotlinx.coroutines.flow.Flow
import java.util.HashMap

class GoodsAllAModel : ViewModel() {


    //获取货源
    fun loadGoodsSource(request: SourceRequest): Flow<PagingData<GoodsSourceListBean.ContentBean>> {
        // Example: a request with flag set and only loadCityId non-null yields a map with just the
        // keys flag and loadCityId.
        val maps = HashMap<String, Any>()
        maps["flag"] = request.isFlag
        if (request.loadCityName != null) {
            maps["loadCityName"] = request.loadCityName
        }
        if (request.unloadCityName != null) {
            maps["unloadCityName"] = request.unloadCityName
        }
        if (request.loadAreaId != null) {
            maps["loadAreaId"] = request.loadAreaId
        }

        if (request.loadCityId != null) {
            maps["loadCityId"] = request.loadCityId
        }
        if (request.loadProvinceId != null) {
            maps["loadProvinceId"] = request.loadProvinceId
        }
        if (request.unloadAreaId != null) {

            maps["unloadAreaId"] = request.unloadAreaId
        }
        if (request.unloadCityId != null) {
            maps["unloadCityId"] = request.unloadCityId
        }
        if (request.unloadProvinceId != null) {
            maps["unloadProvinceId"] = request.unloadProvinceId
        }
        if (request.vehicleModel != null) {
            maps["vehicleModel"] = request.vehicleModel
        }
        if (request.vehicleLength != null) {
            maps["vehicleLength"] = request.vehicleLength
        }
        if (request.loadTimeFlag != null) {
            maps["loadTimeFlag"] = request.loadTimeFlag
        }
        if (request.cargoMinWeight != null) {
            maps["cargoMinWeight"] = request.cargoMinWeight
        }
        if (request.cargoMaxWeight != null) {
            maps["cargoMaxWeight"] = request.cargoMaxWeight
        }
        if (request.competitionStatus!=null){
            maps["competitionStatus"] = request.competitionStatus
        }

        // cachedIn keeps loaded pages in viewModelScope, so collectors that re-attach during the
        // ViewModel's life, such as after a configuration change, reuse them. Each call still
        // builds a new flow.
        return NetWorkRepository.getGoodsPagingData(maps).cachedIn(viewModelScope)

    }

}
