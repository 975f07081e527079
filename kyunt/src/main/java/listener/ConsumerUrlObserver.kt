package listener

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.ConsumerUrlResponse
import com.ralrira.kyunt.view.activity.ConsumerListActivity
import com.ralrira.kyunt.view.activity.CustomWebViewActivity

class ConsumerUrlObserver(private val owner: Any, private val index: Int) : Observer<ConsumerUrlResponse?> {
    override fun onChanged(value: ConsumerUrlResponse?) {
        when (index) {
            // 商城地址：在网页里打开
            2 -> {
                val activity = owner as ConsumerListActivity
                activity.dismissLoading()
                val url = value?.h5Url ?: return
                activity.startActivity(Intent(activity, CustomWebViewActivity::class.java).putExtra("url", url))
            }
        }
    }
}
