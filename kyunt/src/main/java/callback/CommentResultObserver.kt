package callback

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarLicenseActivity

class CommentResultObserver(private val owner: Any, private val index: Int) : Observer<CarLicenseResponse?> {
    override fun onChanged(value: CarLicenseResponse?) {
        when (index) {
            // 行驶证副页附页上传结果
            1 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                activity.updateImageResult(value)
            }
        }
    }
}
