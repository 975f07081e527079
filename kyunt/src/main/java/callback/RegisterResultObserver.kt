package callback

import android.app.Activity
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.view.activity.CarLicenseActivity
import util.ToastUtils

class RegisterResultObserver(private val owner: Any, private val index: Int) : Observer<RepoResponse<Any>?> {
    override fun onChanged(value: RepoResponse<Any>?) {
        when (index) {
            // 车辆绑定结果
            1 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                val response = value ?: return
                if (response.code == "200") {
                    ToastUtils.show("车辆信息上传成功")
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }
    }
}
