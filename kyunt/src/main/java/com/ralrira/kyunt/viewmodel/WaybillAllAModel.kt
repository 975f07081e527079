/*
 * Holds the state for a waybill list screen. Each request method launches a coroutine in
 * viewModelScope, collects a repository Flow and posts the payload to a LiveData. It shows a toast
 * when the response code is not "200" or when the flow throws. Paged waybills are returned as a
 * Flow rather than LiveData. The count LiveData is private and is read through count() after
 * getCount() fills it.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.request.PlanCreateRequest
import com.ralrira.kyunt.model.response.WaybillCount
import com.ralrira.kyunt.model.response.WaybillListBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import util.ToastUtils

class WaybillAllAModel : ViewModel() {

    private val countLiveData by lazy { MutableLiveData<WaybillCount>() }//数量liveData

    var onRunOrderLiveData = MutableLiveData<String>()//订单号码

    var createPlanLiveData = MutableLiveData<Boolean>()//调度结果监测

    var orderCode: String = ""

    /**获取开启中运单
     * @param code  数字编码                     */
    fun getOnRunOrder(code: String) {
        // The code is stored before the request starts, so callers can read the last requested
        // code while the response is still pending.
        this.orderCode = code
        viewModelScope.launch {
            NetWorkRepository.getOnRunOrder(code).catch {
                // On an exception, observers receive null so they still see that the request
                // ended.
                onRunOrderLiveData.value = null
                ToastUtils.show(it.toString())
                return@catch
            }.collect {
                // A non-"200" code only adds a toast; t is posted in either case.
                if (it.code != "200")
                    ToastUtils.show(it.msg)
                onRunOrderLiveData.value = it.t
            }
        }
    }

    /**运单分页数据 */
    fun waybillPaging(map: HashMap<String, Any>): Flow<PagingData<WaybillListBean.ContentBean>> {
        // cachedIn keeps loaded pages for as long as viewModelScope lives, while each call builds
        // a new Flow from the given map.
        return NetWorkRepository.getWaybillPagingData(map).cachedIn(viewModelScope)
    }

    /**调度 */
    fun createPlan(request: PlanCreateRequest) {
        viewModelScope.launch {

            NetWorkRepository.createPLan(request).catch {
                // A thrown exception is reported to observers as false.
                createPlanLiveData.value = false
                ToastUtils.show(it.toString())
                return@catch
            }.collect {
                if (it.code != "200")
                    ToastUtils.show(it.msg)
                createPlanLiveData.value = it.t
            }
        }
    }

    /**具体数量统计 */
    fun count(): MutableLiveData<WaybillCount> {
        return countLiveData
    }

    /**获取数量统计 */
    fun getCount() {
        viewModelScope.launch {
            NetWorkRepository.getWaybillCount().catch {
                // On an exception no value is posted, so observers keep the previous count.
                ToastUtils.show(it.toString())
            }.collect {
                // A null t is posted first; with code "200" the same null is posted again, and
                // with another code, for example "500", the toast follows the null.
                if (it.t == null)
                    count().value = null
                if (it.code.equals("200"))
                    count().value = it.t
                else
                    ToastUtils.show(it.msg)
            }
        }
    }
}
