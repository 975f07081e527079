package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarLicenseActivity

class BeanObserver(private val owner: Any, private val index: Int) : Observer<CarLicenseResponse?> {
    override fun onChanged(value: CarLicenseResponse?) {
        when (index) {
            // 道路运输证识别结果
            0 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                activity.updateImageResult(value)
            }
        }
    }
}
