/*
 * Editing dialog for the front of a vehicle license. It binds a CarLicenseResponse to the layout.
 * Vehicle type comes from CarDictListActivity through the hosting activity, and register and issue
 * dates come from two separate date pickers. On confirm, eight required fields are checked before
 * the same response object goes to the callback. After the activity receives the dictionary
 * result, mergeResponse is how the new vehicle type reaches the response and is shown again.
 */
package com.ralrira.kyunt.view.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogCarLicenseBinding
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarDictListActivity
import java.util.Calendar
import r1.IssueDateListener
import r1.RegisterDateListener
import util.ToastUtils

/**
 * 行驶证
 */
class CarLicenseDialog constructor(
    context: AppCompatActivity,
    response: CarLicenseResponse,
    c: ((CarLicenseResponse) -> Unit)
) :
    Dialog(context, 2131886356), View.OnClickListener {

    /**
     * 当前Activity
     */
    private var activity: AppCompatActivity = context

    /**
     * 数据
     */
    var response: CarLicenseResponse = response
    /**
     * 回掉函数
     */
    private var callback: ((CarLicenseResponse) -> Unit) = c

    /**
     * Set in onCreate; calling mergeResponse or reading this before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogCarLicenseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCarLicenseBinding.inflate(
            layoutInflater,
            null,
            false
        )
        setContentView(binding.root)
        binding.setCarLicense(response)
        this.setCancelable(true)

        this.window!!.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //注册日期
        binding.registerDateView.setOnClickListener(this)
        //发证日期
        binding.issueDateView.setOnClickListener(this)
        //车辆类型
        binding.vehicleTypeView.setOnClickListener(this)
        //确定
        binding.confirmButton.setOnClickListener(this)
    }

    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        // Branches are chosen by view id. Request code 11 marks the vehicle-type pick in the
        // hosting activity's onActivityResult, because startActivityForResult is called on the
        // activity and the result never comes back to this dialog.
        when (view?.id) {
            R.id.vehicleTypeView -> {//车辆类型
                val intent: Intent = Intent(activity, CarDictListActivity::class.java)
                intent.putExtra("type", "MODEL")
                activity.startActivityForResult(
                    intent,
                    11
                )

            }
            R.id.registerDateView -> {//注册日期
                // Both date pickers open on today's date, with the zero-based Calendar.MONTH
                // (January is 0) that DatePickerDialog expects. They differ only in the listener,
                // RegisterDateListener or IssueDateListener, each built with this dialog.
                val cal = Calendar.getInstance()
                val year = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH]
                val day = cal[Calendar.DATE]
                val dateDialog =
                    DatePickerDialog(
                        activity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        RegisterDateListener
                            (this),
                        year,
                        month,
                        day
                    )
                dateDialog.show()
            }
            R.id.issueDateView -> {//发证日期
                val cal = Calendar.getInstance()
                val year = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH]
                val day = cal[Calendar.DATE]
                val dateDialog =
                    DatePickerDialog(
                        activity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        IssueDateListener
                            (this),
                        year,
                        month,
                        day
                    )
                dateDialog.show()
            }
            R.id.confirm_button -> {//确定
                // Eight checks run in a fixed order, and the first null or empty field wins. For
                // example, with plate_num, vehicle_type and owner set but use_character null, only
                // the use_character toast appears and the dialog stays open, even if vin or the
                // dates are also empty. Only when all eight hold text does dismiss stay true.
                var dismiss: Boolean = true
                if (response.plate_num.isNullOrEmpty()) {//车牌号码
                    ToastUtils.showToast("请完善车牌号")
                    dismiss = false
                } else if (response.vehicle_type.isNullOrEmpty()) {//车辆类型
                    ToastUtils.showToast("请完善车辆类型")
                    dismiss = false
                } else if (response.owner.isNullOrEmpty()) {//车辆所有人
                    ToastUtils.showToast("请完善车辆所有人")
                    dismiss = false
                } else if (response.use_character.isNullOrEmpty()) {//使用性质
                    ToastUtils.showToast("请完善车辆使用性质")
                    dismiss = false
                } else if (response.vin.isNullOrEmpty()) {//车辆识别代号
                    ToastUtils.showToast("请完善车辆识别代号")
                    dismiss = false
                } else if (response.register_date.isNullOrEmpty()) {//注册日期
                    ToastUtils.showToast("请完善注册日期")
                    dismiss = false
                } else if (response.issue_date.isNullOrEmpty()) {//发证日期
                    ToastUtils.showToast("请完善开始日期")
                    dismiss = false
                } else if (response.issue_authority.isNullOrEmpty()) {//发证机关
                    ToastUtils.showToast("请完善发证机关")
                    dismiss = false
                }


                // The callback receives the edited response instance itself. It runs before
                // cancel(), which fires any OnCancelListener and then dismisses.
                if (dismiss) {
                    callback.invoke(response)
                    this.cancel()
                }
            }
        }
    }

    /**
     * 合并新的Response
     */
    fun mergeResponse(other: CarLicenseResponse) {
        // Only vehicle_type and vehicleTypeValue are taken from other, so fields already held in
        // response, such as the dates, are kept. Rebinding afterwards shows the merged values.
        // Because binding is lateinit, this works only after onCreate.
        response.run {
            val newVehicleType = other.vehicle_type
            vehicle_type = newVehicleType
            vehicleTypeValue = other.vehicleTypeValue
        }

        binding.setCarLicense(response)
    }
}
