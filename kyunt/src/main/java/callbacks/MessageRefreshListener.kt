package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity

class MessageRefreshListener(private val owner: Any, private val index: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (index) {
            // 异常上报返回：重新加载运单（异常列表随之刷新）
            1 -> if (result.resultCode == Activity.RESULT_OK) (owner as WaybillOnlineDetailActivity).loadWaybillDetail()
        }
    }
}
