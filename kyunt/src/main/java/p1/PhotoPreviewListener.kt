package p1

import android.content.Intent
import android.view.View
import com.ralrira.kyunt.model.response.InnerUnloadInfoResponse
import com.ralrira.kyunt.view.activity.ImageShowActivity
import com.ralrira.kyunt.view.activity.WaybillInnerUnLoadActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter

class PhotoPreviewListener(private val activity: WaybillInnerUnLoadActivity) : BaseAdapter.ItemClickListener<Any> {
    override fun onItemClick(view: View, item: Any, position: Int) {
        // 查看已上传的签收照片
        val photo = item as InnerUnloadInfoResponse.OrderNodeVos.OrderCargoVos.UnloadingPhotos
        activity.startActivity(Intent(activity, ImageShowActivity::class.java).putExtra("url", photo.photoUrl))
    }
}
