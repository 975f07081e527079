package p1

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.ContentUrlResponse
import com.ralrira.kyunt.view.activity.WayProgressActivity

class LicenseResultObserver(private val owner: Any, private val index: Int) : Observer<ContentUrlResponse?> {
    override fun onChanged(value: ContentUrlResponse?) {
        when (index) {
            // 合同已生成：打开运输服务协议
            2 -> if (value != null) (owner as WayProgressActivity).openTransportAgreement()
        }
    }
}
