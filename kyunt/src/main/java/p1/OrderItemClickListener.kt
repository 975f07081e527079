package p1

import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.PhotoShowBean
import com.ralrira.kyunt.view.activity.WayProgressActivity
import com.ralrira.kyunt.view.adapter.PhotoResultAdapter

class OrderItemClickListener(private val activity: WayProgressActivity) : PhotoResultAdapter.PhotoItemClickListener<PhotoShowBean> {
    override fun onItemClick(view: View, item: PhotoShowBean?, pos: Int) {
        activity.pendingViewId = R.id.rv_order
        if (item == null) {
            // 空格：拍照或选图
            WayProgressActivity.showTakePicDialog(activity)
        } else if (view.id == R.id.iv_delete) {
            // 删除这张
            activity.orderPhotoPaths.removeAt(pos)
            activity.orderAdapter.setData(activity.orderPhotoPaths, item.type)
        }
    }
}
