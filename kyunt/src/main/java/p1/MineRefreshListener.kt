package p1

import android.app.Activity
import android.graphics.Bitmap
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.luck.picture.lib.entity.LocalMedia
import com.ralrira.kyunt.view.activity.WayProgressActivity
import image.saveBitmap

class MineRefreshListener(private val activity: WayProgressActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 相机拍的照片存成文件，加进当前照片格
        if (result.resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val bitmap = result.data?.extras?.get("data") as Bitmap? ?: return
        val file = saveBitmap(activity, "camera_" + System.currentTimeMillis(), bitmap)
        activity.onResult(arrayListOf(LocalMedia.generateLocalMedia(activity, file.absolutePath)))
    }
}
