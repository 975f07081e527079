package com.ralrira.kyunt.view.activity

import android.app.Activity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import engine.ImageCompressEngine
import engine.PictureImageEngine
import sandbox.MediaSandboxFileEngine

object PictureSelectUtils {
    // 相册单选一张图片
    fun singleSelectImage(activity: Activity, listener: OnResultCallbackListener<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
            .setSandboxFileEngine(MediaSandboxFileEngine())
            .setCompressEngine(ImageCompressEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forResult(listener)
    }
}
