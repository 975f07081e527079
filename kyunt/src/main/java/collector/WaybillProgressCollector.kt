package collector

import com.ralrira.kyunt.model.response.CommonResult
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.viewmodel.WaybillProgressAModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Result of saving the loading record: success when the code is "200"; type 1 marks the load path
 * (the unload path posts type 2).
 */
class WaybillProgressCollector(private val viewModel: WaybillProgressAModel) : FlowCollector<RepoResponse<Any>> {
    override suspend fun emit(value: RepoResponse<Any>) {
        val result = CommonResult()
        result.code = value.code
        result.isSuccess = result.code == "200"
        result.msg = value.msg
        result.type = 1
        viewModel.result.value = result
    }
}
