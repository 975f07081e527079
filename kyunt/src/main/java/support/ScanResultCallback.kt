package support

import androidx.activity.result.ActivityResultCallback
import com.journeyapps.barcodescanner.ScanIntentResult
import com.ralrira.kyunt.model.request.PlanCreateRequest
import com.ralrira.kyunt.view.fragment.WaybillFragment

class ScanResultCallback(private val fragment: WaybillFragment) : ActivityResultCallback<ScanIntentResult> {
    override fun onActivityResult(result: ScanIntentResult) {
        val contents = result.contents ?: return
        // 分单计划码带着请求的字段 divisionPlanId=<id>：直接创建分单计划调度
        val planId = Regex("divisionPlanId=([^&]+)").find(contents)?.groupValues?.get(1)
        if (planId != null) {
            fragment.viewModel.createPlan(PlanCreateRequest().apply { divisionPlanId = planId })
            return
        }
        // 其余扫到的接单码查询运输中的订单
        fragment.viewModel.getOnRunOrder(contents)
    }
}
