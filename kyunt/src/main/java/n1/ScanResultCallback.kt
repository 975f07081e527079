package n1

import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import com.journeyapps.barcodescanner.ScanIntentResult
import com.ralrira.kyunt.view.activity.WaybillCreateActivity
import com.ralrira.kyunt.view.fragment.WorkFragment

class ScanResultCallback(private val fragment: WorkFragment) : ActivityResultCallback<ScanIntentResult> {
    override fun onActivityResult(result: ScanIntentResult) {
        // 扫到的接单码：去创建运单（取消扫码时没有内容）
        val contents = result.contents ?: return
        fragment.startActivity(
            Intent(fragment.requireActivity(), WaybillCreateActivity::class.java)
                .putExtra("orderCode", contents).putExtra("type", "1")
        )
    }
}
