package collector

import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.viewmodel.WaybillProgressAModel
import kotlinx.coroutines.flow.FlowCollector
import util.ToastUtils

/**
 * Result of the arrival (入厂/到厂) registration: the server's answer on "200", else the message
 * is shown and false is posted.
 */
class WaybillReadyCollector(private val viewModel: WaybillProgressAModel) : FlowCollector<RepoResponse<Boolean>> {
    override suspend fun emit(value: RepoResponse<Boolean>) {
        if (value.code == "200") {
            viewModel.readyData.value = value.t
        } else {
            ToastUtils.showToast(value.msg)
            viewModel.readyData.value = false
        }
    }
}
