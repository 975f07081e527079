/*
 * Editing dialog for the back side of a vehicle license. It binds a CarLicenseResponse to the
 * layout, opens CarDictListActivity for dictionary picks or a date picker, and on confirm checks
 * six required fields before passing the same response object to the callback. Dictionary results
 * return to the hosting activity, not to this dialog; mergeResponse is how the new energy and
 * length values reach the response and are shown again.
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
import com.ralrira.kyunt.databinding.DialogCarLicenseBackBinding
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarDictListActivity
import java.util.Calendar
import r1.DatePickedListener
import util.ToastUtils

/**
 * 行驶证
 */
class CarLicenseBackDialog constructor(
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
    lateinit var binding: DialogCarLicenseBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCarLicenseBackBinding.inflate(
            layoutInflater, null, false
        )
        setContentView(binding.root)

        binding.setCarLicense(response)

        this.window!!.attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.setCancelable(true)

        binding.titleView.setOnClickListener(this)
        binding.hintView.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        binding.labelView.setOnClickListener(this)
    }

    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        // Branches are chosen by view id. Request codes 12 and 15 let the hosting activity's
        // onActivityResult tell the two dictionary picks apart, because startActivityForResult is
        // called on the activity and the result never comes back to this dialog.
        when (view?.id) {
            R.id.energyView -> {//能源类型
                val intent: Intent = Intent(activity, CarDictListActivity::class.java)
                intent.putExtra("type", "ENERGY_TYPE")
                activity.startActivityForResult(
                    intent,
                    12
                )
            }
            R.id.labelView -> {//车辆长度标签
                val intent: Intent = Intent(activity, CarDictListActivity::class.java)
                intent.putExtra("type", "VEHICLE_LENGTH")
                activity.startActivityForResult(
                    intent,
                    15
                )


            }
            R.id.inspectionDateView -> {//日期选择
                // The picker opens on today's date. Calendar.MONTH is zero-based (January is 0),
                // the same convention DatePickerDialog expects, so it is passed unchanged.
                val cal = Calendar.getInstance()
                val year = cal[Calendar.YEAR]
                val month = cal[Calendar.MONTH]
                val day = cal[Calendar.DATE]
                val dateDialog =
                    DatePickerDialog(
                        activity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        DatePickedListener
                            (this),
                        year,
                        month,
                        day
                    )
                dateDialog.show()
            }
            R.id.confirm_button -> {//确定
                // Checks run in a fixed order and stop at the first null or empty field, so at
                // most one toast shows per tap. For example, with traction_mass filled and
                // unladen_mass empty, only the unladen_mass toast appears and the dialog stays
                // open, even if later fields are also empty.
                var dismiss: Boolean = true
                if (response.traction_mass.isNullOrEmpty()) {//核定载质量
                    ToastUtils.showToast("请完善核定载质量")
                    dismiss = false
                } else if (response.unladen_mass.isNullOrEmpty()) {//整备质量
                    ToastUtils.showToast("请完善整备质量")
                    dismiss = false
                } else if (response.gross_mass.isNullOrEmpty()) {//总质量
                    ToastUtils.showToast("请完善总质量")
                    dismiss = false
                } else if (response.energy_type.isNullOrEmpty()) {//车辆能源类型
                    ToastUtils.showToast("请完善车辆能源类型")
                    dismiss = false
                } else if (response.lengthType.isNullOrEmpty()) {//车辆长度
                    ToastUtils.showToast("请完善车辆长度")
                    dismiss = false
                } else if (response.overall_dimension.isNullOrEmpty()) {//外廓尺寸
                    ToastUtils.showToast("请完善车辆外廓尺寸")
                    dismiss = false
                }


                // The callback gets the same response instance this dialog edited. It runs before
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
        // Only the energy and length type and value fields are copied from other; every other
        // field keeps its current value, and rebinding shows the merged data.
        response.run {
            energy_type = other.energy_type
            energyValue = other.energyValue
            lengthType = other.lengthType
            lengthValue = other.lengthValue
        }

        binding.setCarLicense(response)
    }
}
