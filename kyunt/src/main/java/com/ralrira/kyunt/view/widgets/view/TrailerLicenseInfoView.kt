/*
 * Form section for a trailer's plate number, VIN, vehicle type and gross mass. setBean copies
 * values from a CarLicenseResponse. setOldBean copies them from a stored trailer record and locks
 * the three edit fields, and setChangeAble locks or unlocks them. The arrow icon toggles the
 * hidden flag and swaps its up and down drawables.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.model.response.CarLicenseResponse

class TrailerLicenseInfoView : ConstraintLayout {

    private var hidden = true
    constructor(context: Context) : super(context) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context!!, attrs, defStyleAttr, 0) {

        LayoutInflater.from(context).inflate(R.layout.ly_register_trailer_page, this, true)
        // The drawable follows the new flag: icon_up while hidden, icon_down otherwise.
        findViewById<ImageView>(R.id.iv_info_down).setOnClickListener {
            hidden = !hidden
            findViewById<ImageView>(R.id.iv_info_down).setImageDrawable(if (hidden) resources.getDrawable(R.drawable.icon_up) else resources.getDrawable(R.drawable.icon_down))
        }
    }

    fun setHeide(hide: Boolean) {
        hidden = hide
    }

    /**
     * Only non-empty values are written, so a partial response keeps whatever the fields already
     * show.
     */
    fun setBean(bean: CarLicenseResponse) {
        if (!bean.plate_num.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_number).setText(bean.plate_num)
        }
        if (!bean.vin.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_id).setText(bean.vin)
        }
        if (!bean.vehicle_type.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_trailer_type).setText(bean.vehicle_type)
        }
        if (!bean.gross_mass.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_guss).setText(bean.gross_mass)
        }

    }

    fun setChangeAble(enable: Boolean) {
      findViewById<AppCompatEditText>(R.id.et_trailer_number).isFocusable = enable
        findViewById<AppCompatEditText>(R.id.et_trailer_id).isFocusable = enable
        findViewById<AppCompatEditText>(R.id.et_trailer_guss).isFocusable = enable
        // Focus is requested on each field in turn and ends on et_trailer_guss; touch-mode
        // focusability is turned on so taps can focus them.
        if (enable){
            findViewById<AppCompatEditText>(R.id.et_trailer_number).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_trailer_id).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_trailer_guss).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_trailer_number).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_trailer_id).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_trailer_guss).isFocusableInTouchMode = true
        }

    }

    /**
     * With a null bean every safe call yields null, which isNullOrEmpty treats as empty, so the
     * fields are only locked and keep their text.
     */
    fun setOldBean(bean: CarLicenseBean.TrailerVehicleBean?) {
        // Locking runs before filling; setText still writes into fields that cannot take focus.
        findViewById<AppCompatEditText>(R.id.et_trailer_number).isFocusable = false
        findViewById<AppCompatEditText>(R.id.et_trailer_id).isFocusable = false
        findViewById<AppCompatEditText>(R.id.et_trailer_guss).isFocusable = false

        if (!bean?.code.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_number).setText(bean?.code)
        }
        if (!bean?.vehicleVin.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_id).setText(bean?.vehicleVin)
        }
        if (!bean?.model.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_trailer_type).setText(bean?.model)
        }
        if (!bean?.drivingGrossMass.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_trailer_guss).setText(bean?.drivingGrossMass)
        }
    }

}
