/*
 * Posts car license data through the network service and emits the one response into this flow.
 */
package com.ralrira.kyunt.model.repository

import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.response.RepoResponse
import kotlinx.coroutines.flow.FlowCollector

/*
* 提交司机车辆信息
* @params request 请求体数据
* */
suspend fun FlowCollector<RepoResponse<Any>>.registerCarInfo(request : CarLicenseBean){
    NetWorkRepository.netWorkService.registerCar(request).run {
        // Runs before emit, so collectors see its effect on the response.
        NetWorkRepository.setNullMsg(this)
        emit(this)
    }
}
