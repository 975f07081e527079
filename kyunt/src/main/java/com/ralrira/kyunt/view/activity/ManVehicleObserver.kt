package com.ralrira.kyunt.view.activity

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.CarLicenseResponse

class ManVehicleObserver(private val owner: Any, private val index: Int) : Observer<CarLicenseResponse?> {
    override fun onChanged(value: CarLicenseResponse?) {
        when (index) {
            // 人车安全协议上传结果
            1 -> {
                val activity = owner as CarLicenseActivity
                activity.dismissLoading()
                activity.updateImageResult(value)
            }
        }
    }
}
