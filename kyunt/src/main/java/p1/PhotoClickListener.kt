package p1

import android.view.View
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.PhotoShowBean
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.view.activity.WaybillInnerUnLoadActivity
import com.ralrira.kyunt.view.adapter.PhotoResultAdapter
import engine.ImageCompressEngine
import engine.PictureImageEngine
import sandbox.MediaSandboxFileEngine

class PhotoClickListener(
    private val activity: WaybillInnerUnLoadActivity,
    private val order: InnerUnloadInfoResponse.OrderNodeVos.OrderCargoVos,
    private val adapter: PhotoResultAdapter
) : PhotoResultAdapter.PhotoItemClickListener<PhotoShowBean> {
    override fun onItemClick(view: View, item: PhotoShowBean?, pos: Int) {
        activity.currentOrderId = order.orderId
        if (item == null) {
            // 空格：给这个订单选签收照片
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.ImageEngineHolder.instance)
                .setSandboxFileEngine(MediaSandboxFileEngine())
                .setCompressEngine(ImageCompressEngine())
                .setMaxSelectNum(3)
                .forResult(activity)
        } else if (view.id == R.id.iv_delete) {
            // 删除这张
            val paths = activity.photoPathsByOrder[order.orderId] ?: return
            paths.removeAt(pos)
            adapter.setData(paths, "签收照片")
        }
    }
}
