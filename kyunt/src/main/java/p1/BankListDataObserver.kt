package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.bean.WaybillSuccessBean
import com.ralrira.kyunt.model.request.WaybillReadyRequest
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity
import com.ralrira.kyunt.view.activity.WaybillInnerLoadActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class BankListDataObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 入厂照片已上传：提交登记
            4 -> {
                val activity = owner as WayProgressReadyActivity
                @Suppress("UNCHECKED_CAST")
                val uploaded = value as List<BaseUploadResponse>?
                if (uploaded.isNullOrEmpty()) {
                    activity.dismissLoading()
                    ToastUtils.show("照片上传失败")
                    return
                }
                activity.sendReadyRequest(WaybillReadyRequest().apply {
                    documentPhotoDto = WaybillReadyRequest.Photos().apply { photoUrl = uploaded[0].url }
                })
            }
            // 园内装货结果
            5 -> {
                val activity = owner as WaybillInnerLoadActivity
                activity.dismissLoading()
                if (value == true) {
                    ToastUtils.show("装货成功")
                    EventBus.getDefault().post(WaybillSuccessBean())
                    activity.finish()
                }
            }
        }
    }
}
