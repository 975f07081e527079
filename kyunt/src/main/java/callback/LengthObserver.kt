package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity
import util.ToastUtils

class LengthObserver(private val owner: Any, private val index: Int) : Observer<List<BaseUploadResponse>?> {
    override fun onChanged(value: List<BaseUploadResponse>?) {
        when (index) {
            // 异常照片已上传：提交异常
            2 -> {
                val activity = owner as WaybillErrorUploadActivity
                if (value == null) {
                    activity.dismissLoading()
                    ToastUtils.show("照片上传失败")
                    return
                }
                activity.uploadedUrls.addAll(value.map { it.url })
                activity.submitWaybillError(activity.uploadedUrls)
            }
        }
    }
}
