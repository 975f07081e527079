package p1

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.WayProgressActivity
import engine.ImageCompressEngine
import engine.PictureImageEngine
import sandbox.MediaSandboxFileEngine

class TakePicCallback(private val activity: WayProgressActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            // 拍照
            R.id.tv_take_photo -> activity.photoLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
            // 相册
            R.id.tv_take_from_album -> PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                .setSandboxFileEngine(MediaSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setMaxSelectNum(3)
                .forResult(activity)
        }
    }
}
