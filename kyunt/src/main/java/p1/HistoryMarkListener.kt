package p1

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity

class HistoryMarkListener(private val owner: Any, private val index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            // 签约完成后提交登记
            2 -> {
                val activity = owner as WayProgressReadyActivity
                if (result.resultCode == Activity.RESULT_OK) activity.viewModel.wayReadyUpload()
                else activity.dismissLoading()
            }
        }
    }
}
