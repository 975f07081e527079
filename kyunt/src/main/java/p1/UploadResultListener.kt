package p1

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralrira.kyunt.view.activity.WayProgressActivity

class UploadResultListener(private val activity: WayProgressActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 签约完成后提交装货
        if (result.resultCode == Activity.RESULT_OK) activity.viewModel.wayUpload()
        else activity.dismissLoading()
    }
}
