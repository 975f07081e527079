/*
 * Drives a three-level region picker: province, city and district lists live in LiveData,
 * selectedCity collects the pick, and historyList keeps recent picks. loadRegions fetches a
 * parent's children and posts them one level down. getRegionOptions builds a level's options
 * behind a placeholder entry, and applySelection folds a chosen option into selectedCity.
 * saveHistory then stores that selection, and it needs historyList set first.
 */
package com.ralrira.kyunt.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.model.bean.CityBean
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.RegionResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import location.AMapLocationHolder
import util.ToastUtils

class CitySelectViewModel : ViewModel() {
    var provinces = MutableLiveData<ArrayList<RegionResponse>>()
    var cities = MutableLiveData<ArrayList<RegionResponse>>()
    var districts = MutableLiveData<ArrayList<RegionResponse>>()
    var selectedCity = CityBean()
    var historyList: ArrayList<CityBean>? = null

    /**
     * Null when no location is held or it has no city.
     */
    fun getLocatedCity(): String? = AMapLocationHolder.location?.city

    /**
     * Index 0 is always the placeholder tagged with the requested level. Any other level, or a
     * list not loaded yet, yields only the placeholder.
     */
    fun getRegionOptions(level: Int): ArrayList<RegionResponse> {
        return ArrayList<RegionResponse>().also { list ->
            list.add(0, RegionResponse().apply {
                this.name = "\u5168\u90e8"
                this.level = level
            })
            when (level) {
                0 -> provinces.value?.let { list.addAll(it) }
                1 -> cities.value?.let { list.addAll(it) }
                2 -> districts.value?.let { list.addAll(it) }
            }
        }
    }

    fun saveHistory(context: Context) {
        // A selection without an id is not recorded, and an older entry with the same id is
        // removed so it moves to the front instead of repeating.
        if (selectedCity.selectId == null) return
        for (i in 0 until historyList?.size!!) {
            if (historyList?.get(i)?.selectId == selectedCity.selectId) {
                historyList?.removeAt(i)
                break
            }
        }
        historyList?.add(0, selectedCity)
        // Keeps only the four newest entries, so a fifth save drops the oldest.
        while (historyList!!.size > 4) {
            historyList?.removeAt(4)
        }
        // The whole list is rewritten as JSON under the key history.
        context.getSharedPreferences("cityHistory", Context.MODE_PRIVATE)
            .edit()
            .putString("history", JSON.toJSONString(historyList!!))
            .apply()
    }

    /**
     * Index 0 means the placeholder: at level 0 it clears the selection, and at level 1 only the
     * district. Otherwise names chain with dots and selectId follows the deepest pick; province A
     * then city B gives A.B with the city's id.
     */
    fun applySelection(item: RegionResponse, index: Int): CityBean {
        when (item.level) {
            0 -> {
                if (index == 0) selectedCity.clear() else {
                    selectedCity.selectName = item.name
                    selectedCity.selectId = item.id
                }
                selectedCity.province = item.name
                selectedCity.provinceId = item.id
            }
            1 -> {
                if (index == 0) {
                    selectedCity.area = null
                    selectedCity.areaId = null
                } else {
                    selectedCity.selectName = selectedCity.selectName + "." + item.name
                    selectedCity.selectId = item.id
                }
                selectedCity.city = item.name
                selectedCity.cityId = item.id
            }
            2 -> {
                if (index != 0) {
                    selectedCity.selectName = selectedCity.selectName + "." + item.name
                    selectedCity.selectId = item.id
                }
                selectedCity.area = item.name
                selectedCity.areaId = item.id
            }
        }
        return selectedCity
    }

    fun loadRegions(parentId: String?, level: Int) {
        viewModelScope.launch {
            NetWorkRepository.getRegion(parentId)
                .catch { e -> e.message?.let { ToastUtils.show(it) } }
                .collect {
                    // The result fills the list one level below the given one
                    when (level) {
                        0 -> cities.value = it.t
                        1 -> districts.value = it.t
                        else -> provinces.value = it.t
                    }
                    // The list was already replaced above, so a non-200 response still overwrites
                    // it.
                    if (it.code != "200") ToastUtils.show(it.msg)
                }
        }
    }
}
