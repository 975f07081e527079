/*
 * Loads the car list, sets a default car and deletes a car through NetWorkRepository, each in its
 * own viewModelScope coroutine. Each response's t payload is posted to a matching LiveData for the
 * UI to observe. A failed flow is only logged, so its LiveData keeps its old value and observers
 * get no update.
 */
package com.ralrira.kyunt.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.CarDefaultRequest
import com.ralrira.kyunt.model.request.DeleteCarRequest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import util.ToastUtils

class CarListAViewModel  : ViewModel() {
    var carListLiveData: MutableLiveData<ArrayList<CarLicenseBean>>? = MutableLiveData()
    var deleteResult: MutableLiveData<Any>? = MutableLiveData()
    var defaultResult: MutableLiveData<Any>? = MutableLiveData()

    /**
     * 车辆列表查询
     */
    fun getCarList() {
        viewModelScope.launch {
            NetWorkRepository.getCarList()
                .catch { ex ->
                    Log.w("s", ex)
                }.collect {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    carListLiveData?.value = it.t
                }
        }
    }

    /**
     * 设置默认车辆
     */
    fun setDefault(id: String) {
        viewModelScope.launch {
            NetWorkRepository.setDefaultCar(
                CarDefaultRequest().apply {
                    this.id = id
                }
            )
                .catch { ex ->
                    Log.w("s", ex)
                }.collect {
                    defaultResult?.value = it.t
                }
        }
    }

    /**
     * 删除 车辆
     */
    fun deleteCar(request: DeleteCarRequest){
        viewModelScope.launch {
            NetWorkRepository.deleteCar(
                request
            )
                .catch { ex ->
                    Log.w("s", ex)
                }.collect {
                    // The code is compared as the string "200". Any other code shows msg as a
                    // toast when msg is present.
                    if (it.code != "200"){
                        it.msg?.let { it1 -> ToastUtils.show(it1) }
                    }
                    // t is posted even when the code is not "200", so observers must check it
                    // themselves.
                    deleteResult?.value = it.t
                }
        }
    }
}
