package callback

import android.content.Intent
import android.view.View
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.ImageShowActivity
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity
import com.ralrira.kyunt.view.adapter.WaybillErrorPhotoResultAdapter

class PhotoItemClickListener(private val activity: WaybillErrorUploadActivity) :
    WaybillErrorPhotoResultAdapter.PhotoClickListener<String> {
    override fun onItemClick(view: View, item: String?, position: Int) {
        when {
            // 加照片
            item == null -> activity.requestStoragePermission()
            // 删除
            view.id == R.id.iv_del -> {
                activity.photoPaths.removeAt(position)
                activity.photoAdapter.setData(activity.photoPaths)
            }
            // 查看
            else -> activity.startActivity(Intent(activity, ImageShowActivity::class.java).putExtra("url", item))
        }
    }
}
