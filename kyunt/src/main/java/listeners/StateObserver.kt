package listeners

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.BaseUploadResponse
import com.ralrira.kyunt.view.activity.SignNameActivity
import util.ToastUtils

class StateObserver(private val owner: Any, private val index: Int) : Observer<List<BaseUploadResponse>?> {
    override fun onChanged(value: List<BaseUploadResponse>?) {
        when (index) {
            // 签名上传结果：带回签名地址
            3 -> {
                val activity = owner as SignNameActivity
                val uploaded = value?.firstOrNull() ?: return
                ToastUtils.show("签名已保存")
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("url", uploaded.url))
                activity.finish()
            }
        }
    }
}
