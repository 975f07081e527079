package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.request.WaybillProgressRequest
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.view.activity.WayProgressActivity
import util.ToastUtils

class CarCaptainObserver(private val owner: Any, private val index: Int) : Observer<List<BaseUploadResponse>?> {
    override fun onChanged(value: List<BaseUploadResponse>?) {
        when (index) {
            // 照片已上传：前面是单据，后面是货物照片
            5 -> {
                val activity = owner as WayProgressActivity
                if (value == null) {
                    activity.dismissLoading()
                    ToastUtils.show("照片上传失败")
                    return
                }
                val unloading = activity.waybillBean?.status == 2 || activity.waybillBean?.status == 7
                val request = WaybillProgressRequest()
                request.photoDtos = value.mapIndexed { i, uploaded ->
                    WaybillProgressRequest.Photos().apply {
                        photoUrl = uploaded.url
                        photoCategory = when {
                            i < activity.orderPhotoPaths.size -> if (unloading) 100211 else 100111
                            else -> if (unloading) 100210 else 100110
                        }
                    }
                }
                activity.submitProgressRequest(request)
            }
        }
    }
}
