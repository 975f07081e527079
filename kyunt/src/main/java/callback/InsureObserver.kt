package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarLicenseActivity

class InsureObserver(private val owner: Any, private val index: Int) : Observer<CarLicenseResponse?> {
    override fun onChanged(value: CarLicenseResponse?) {
        when (index) {
            // 保险单上传结果
            1 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                activity.updateImageResult(value)
            }
        }
    }
}
