package p1

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.ralrira.kyunt.view.activity.WayProgressActivity

class PickResultListener(private val activity: WayProgressActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 系统相册选的图片复制进沙盒，加进当前照片格
        if (result.resultCode != Activity.RESULT_OK) return
        val uri = result.data?.data ?: return
        val path = SandboxTransformUtils.copyPathToSandbox(activity, uri.toString(), "image/jpeg") ?: return
        activity.onResult(arrayListOf(LocalMedia.generateLocalMedia(activity, path)))
    }
}
