package callback

import android.content.Intent
import android.view.View
import com.ralrira.kyunt.view.activity.ImageShowActivity
import com.ralrira.kyunt.view.activity.WaybillErrorDetailActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter

class PhotoClickListener(private val activity: WaybillErrorDetailActivity) : BaseAdapter.ItemClickListener<String> {
    override fun onItemClick(view: View, item: String, position: Int) {
        // 查看异常照片
        activity.startActivity(Intent(activity, ImageShowActivity::class.java).putExtra("url", item))
    }
}
