/*
 * Collects road transport licence details for a car into the CarLicenseResponse held by the
 * dialog. Once the required fields are filled, it hands that object to resultCallback. onCreate
 * inflates the binding, binds the response, and sends clicks on three views to onClick. One view
 * opens a date picker, one starts CarDictListActivity on the host activity for a colour pick with
 * request code 13, and the confirm path validates. The picked colour returns through the host,
 * which can apply it with updateRoadInfo; that call needs onCreate to have run first, because
 * binding is lateinit.
 */
package com.ralrira.kyunt.view.dialog

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.DialogCarRoadLicenseBinding
import com.ralrira.kyunt.model.response.CarLicenseResponse
import com.ralrira.kyunt.view.activity.CarDictListActivity
import java.util.Calendar
import listener.CarRoadDateListener
import util.ToastUtils

class CarRoadDialog(context: AppCompatActivity, var response: CarLicenseResponse, var resultCallback: (CarLicenseResponse) -> Unit) : Dialog(context, R.style.Dialog), View.OnClickListener {
    lateinit var binding: DialogCarRoadLicenseBinding
    /**
     * The host activity is kept because both the date picker and startActivityForResult need it,
     * and the result for request code 13 is delivered to that activity, not to this dialog.
     */
    var activity: AppCompatActivity

    init {
        activity = context
    }

    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.issue_date_view -> {
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                // The picker opens on today's date, and its listener is built with this dialog.
                val dialog: DatePickerDialog = DatePickerDialog(
                    activity,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    CarRoadDateListener(this),
                    year,
                    month,
                    day
                )
                dialog.show() //注意千万别忘了
            }
            R.id.layout_bottom -> {
                var pass = true
                // The else-if chain shows only the first failing check's toast, in this order. For
                // example, a 13-character certificate code fails the length check and the later
                // fields are not looked at. The !! below cannot throw, because this branch already
                // ruled out null.
                if (response.roadCertCode.isNullOrEmpty()) {
                    pass = false
                    ToastUtils.show("请完善道路运输证号")
                } else if (response.roadCertCode!!.length > 12) {
                    pass = false
                    ToastUtils.show("道路运输证号不能超过12位")
                } else if (response.roadCertId.isNullOrEmpty()) {
                    pass = false
                    ToastUtils.show("请完善经营许可证号")
                } else if (response.roadCertStart.isNullOrEmpty()) {
                    pass = false
                    ToastUtils.show("请完善道路运输证有效期")
                } else if (response.roadColor.isNullOrEmpty()) {
                    pass = false
                    ToastUtils.show("请完善车辆颜色")
                }
                if (pass) {
                    // The same response object the dialog edited is handed on, and the dialog is
                    // then cancelled; on any failure it stays open.
                    resultCallback(response)
                    cancel()
                }
            }
            R.id.register_date_view -> {
                val intent = Intent(activity, CarDictListActivity::class.java)
                intent.putExtra("type", "VEHICLE_COLOR")
                // request code of the vehicle colour pick
                activity.startActivityForResult(
                    intent,
                    13
                )
            }
        }
    }

    /**
     * Only the colour name and colour value are taken from the argument, so every other field of
     * the held response keeps its edits; rebinding makes the view show the new colour.
     */
    fun updateRoadInfo(response: CarLicenseResponse) {
        this.response.roadColor = response.roadColor
        this.response.roadColorValue = response.roadColorValue
        binding.setCarLicense(this.response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogCarRoadLicenseBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        binding.setCarLicense(response)

        // 设置布局的宽
        val lp = window!!.attributes
        // The window is sized to its content in both directions.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置可否取消弹出框
        setCancelable(true)

        binding.apply {
            issueDateView.setOnClickListener(this@CarRoadDialog)
            confirmButton.setOnClickListener(this@CarRoadDialog)
            registerDateView.setOnClickListener(this@CarRoadDialog)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
