package p1

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.activity.SignEH5Activity
import com.ralrira.kyunt.view.activity.WayProgressReadyActivity

class CommentResultObserver(private val owner: Any, private val index: Int) : Observer<String?> {
    override fun onChanged(value: String?) {
        when (index) {
            // 入厂签约：打开电子签页面
            3 -> {
                val activity = owner as WayProgressReadyActivity
                if (value == null) {
                    activity.dismissLoading()
                    return
                }
                activity.activityLauncher.launch(Intent(activity, SignEH5Activity::class.java).putExtra("url", value))
            }
        }
    }
}
