/*
 * Follows the same pattern for a trailer: the dialog edits a held CarLicenseResponse and passes it
 * to resultCallback on confirm. Clicking the vehicle type view starts CarDictListActivity with
 * type "MODEL" and request code 14 on the host activity. The pick returns through the host, which
 * can apply it with updateTrailerInfo once onCreate has initialised binding.
 */
package com.ralrira.kyunt.view.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogCarTrailerLicenseBinding
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarDictListActivity
import util.ToastUtils

class CarTrailerLicenseDialog(context: AppCompatActivity, var response: CarLicenseResponse, var resultCallback: (CarLicenseResponse) -> Unit) : Dialog(context, R.style.Dialog), View.OnClickListener {
    lateinit var binding: DialogCarTrailerLicenseBinding
    var activity: AppCompatActivity

    init {
        activity = context
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.vehicle_type_view -> {
                val intent = Intent(activity, CarDictListActivity::class.java)
                intent.putExtra("type", "MODEL")
                // request code of the trailer type pick
                activity.startActivityForResult(
                    intent,
                    14
                )
            }
            R.id.layout_bottom -> {
                var pass = true
                // Only the trailer plate number is required. A null or empty value shows a toast
                // and keeps the dialog open.
                if (response.plate_num.isNullOrEmpty()) {
                    pass = false
                    ToastUtils.show("请完善挂车车牌号")
                }
                if (pass) {
                    // The held object itself is passed on, and the dialog then closes.
                    resultCallback(response)
                    cancel()
                }
            }
        }
    }

    /**
     * Only vehicle_type and vehicleTypeValue are copied from the argument, so the plate number and
     * other fields stay as edited. The view is then rebound.
     */
    fun updateTrailerInfo(response: CarLicenseResponse) {
        this.response.vehicle_type = response.vehicle_type
        this.response.vehicleTypeValue = response.vehicleTypeValue
        binding.setCarLicense(this.response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCarTrailerLicenseBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        binding.setCarLicense(response)

        // 设置布局的宽
        val lp = window!!.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置可否取消弹出框
        setCancelable(true)

        // Only these two views get listeners; any other view's id falls through onClick without
        // effect.
        binding.apply {
            confirmButton.setOnClickListener(this@CarTrailerLicenseDialog)
            vehicleTypeView.setOnClickListener(this@CarTrailerLicenseDialog)
        }
    }
}
