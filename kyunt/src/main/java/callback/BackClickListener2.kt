package callback

import android.view.View
import com.bumptech.glide.Glide
import com.ralrira.kyunt.view.activity.SettingActivity

class BackClickListener2(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 清除缓存“确定”
            1 -> {
                val activity = owner as SettingActivity
                activity.dialog.dismiss()
                val dirs = listOfNotNull(Glide.getPhotoCacheDir(activity), activity.externalCacheDir)
                activity.viewModel.deleteCache(*dirs.toTypedArray())
            }
        }
    }
}
