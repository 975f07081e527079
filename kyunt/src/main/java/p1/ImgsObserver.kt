package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.view.activity.WaybillInnerUnLoadActivity
import util.ToastUtils

class ImgsObserver(private val owner: Any, private val index: Int) : Observer<List<BaseUploadResponse>?> {
    override fun onChanged(value: List<BaseUploadResponse>?) {
        when (index) {
            // 签收照片已上传：按订单顺序把地址分回各订单，再提交卸货
            3 -> {
                val activity = owner as WaybillInnerUnLoadActivity
                if (value == null) {
                    activity.dismissLoading()
                    ToastUtils.show("照片上传失败")
                    return
                }
                val urls = value.map { it.url }.iterator()
                val byOrder = HashMap<String?, ArrayList<String>>()
                activity.photoPathsByOrder.forEach { (orderId, paths) ->
                    byOrder[orderId] = ArrayList(paths.map { if (urls.hasNext()) urls.next() else "" })
                }
                activity.submitUnload(byOrder)
            }
        }
    }
}
