package support

import androidx.activity.result.ActivityResultCallback
import com.journeyapps.barcodescanner.ScanIntentResult
import com.ralrira.kyunt.view.fragment.WaybillFragment

class ScanResultCallback(private val fragment: WaybillFragment) : ActivityResultCallback<ScanIntentResult> {
    override fun onActivityResult(result: ScanIntentResult) {
        // 扫到的接单码查询运输中的订单
        val contents = result.contents ?: return
        fragment.viewModel.getOnRunOrder(contents)
    }
}
