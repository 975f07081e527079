package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarLicenseActivity

class BankListDataObserver(private val owner: Any, private val index: Int) : Observer<CarLicenseResponse?> {
    override fun onChanged(value: CarLicenseResponse?) {
        when (index) {
            // 挂车行驶证识别结果
            1 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                activity.updateImageResult(value)
            }
        }
    }
}
