package p1

import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity
import engine.ImageCompressEngine
import engine.PictureImageEngine
import sandbox.MediaSandboxFileEngine

class TakePicListener(private val activity: WayProgressReadyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        when (v.id) {
            // 拍照
            R.id.tv_take_photo -> PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(ImageCompressEngine())
                .setSandboxFileEngine(MediaSandboxFileEngine())
                .forResult(activity)
            // 相册
            R.id.tv_take_from_album -> PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                .setSandboxFileEngine(MediaSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setMaxSelectNum(1)
                .forResult(activity)
        }
    }
}
