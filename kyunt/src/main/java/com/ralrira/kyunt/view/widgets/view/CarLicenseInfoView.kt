/*
 * Shows a vehicle license record as a form of edit texts and text views inflated from
 * item_car_license_info_view. Callers fill it either from a CarLicenseResponse through setBean or
 * from a CarLicenseBean through setOldBean. Both write into the same views and skip null or empty
 * fields. setChangeAble turns editing on or off for the twelve AppCompatEditText fields, and the
 * TextView fields are never made editable here. setOldBean locks the edit texts itself, so a later
 * setChangeAble(true) is what opens them again.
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
import com.ralrira.kyunt.view.activity.InfoDownClickListener

class CarLicenseInfoView : ConstraintLayout {
    var hidden: Boolean = true

    /**
     * This constructor calls super directly and neither inflates the layout nor attaches the click
     * listener, so the setters below need an instance built through one of the AttributeSet
     * constructors.
     */
    constructor(context: Context) : super(context)

    /**
     * Passes DEFAULT_VALUE as defStyleAttr, so no theme attribute supplies default styling.
     */
    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, DEFAULT_VALUE)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, DEFAULT_VALUE)

    /**
     * Every AttributeSet constructor ends here. context must be non-null, because !! throws a
     * NullPointerException otherwise. i is forwarded as defStyleAttr, the style resource is always
     * DEFAULT_VALUE, and i1 is not read.
     */
    constructor(context: Context?, attrs: AttributeSet, i: Int, i1: Int) : super(context!!, attrs, i, DEFAULT_VALUE) {
        // Inflating with attachToRoot true makes this ConstraintLayout the parent of the layout's
        // views, which is why findViewById on this view finds the form fields.
        LayoutInflater.from(context).inflate(R.layout.item_car_license_info_view, this, true)
        this.findViewById<ImageView>(R.id.iv_info_down).setOnClickListener(InfoDownClickListener(this, 4))
    }


    /**
     * Copies each non-empty field of the response into its view. A null or empty field leaves the
     * view as it was. For example, calling setBean first with vin set and then with vin null still
     * shows the first vin. A field holding only spaces is not empty, so it does overwrite.
     * Editability is not changed here.
     */
    fun setBean(bean: CarLicenseResponse) {
        bean.apply {
            if (!plate_num.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_car_number).setText(plate_num)
            // vehicle_type, the two dates, energy_type, lengthType and expirationInspection go to
            // plain TextViews, which setChangeAble and setOldBean never touch.
            if (!vehicle_type.isNullOrEmpty()) findViewById<TextView>(R.id.tv_car_type).setText(vehicle_type)
            if (!owner.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_owner).setText(owner)
            if (!use_character.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_character).setText(use_character)
            if (!vin.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_vin).setText(vin)
            if (!issue_authority.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_authority).setText(issue_authority)
            if (!register_date.isNullOrEmpty()) findViewById<TextView>(R.id.tv_register_data).setText(register_date)
            if (!issue_date.isNullOrEmpty()) findViewById<TextView>(R.id.tv_start_data).setText(issue_date)
            if (!traction_mass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_approved_load).setText(traction_mass)
            if (!unladen_mass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_unladen_mass).setText(unladen_mass)
            if (!gross_mass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_gross_mass).setText(gross_mass)
            if (!overall_dimension.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_overall_dimension).setText(overall_dimension)
            if (!energy_type.isNullOrEmpty()) findViewById<TextView>(R.id.tv_energyType).setText(energy_type)
            if (!lengthType.isNullOrEmpty()) findViewById<TextView>(R.id.tv_lengthType).setText(lengthType)
            if (!vehicleModel.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_model).setText(vehicleModel)
            if (!brand.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_brand).setText(brand)
            if (!engine_num.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_engine).setText(engine_num)
            if (!expirationInspection.isNullOrEmpty()) findViewById<TextView>(R.id.tv_expiration).setText(expirationInspection)
        }
    }

    /**
     * Sets isFocusable on the twelve edit texts to the given value. Passing false locks them
     * against focus and typing.
     */
    fun setChangeAble(boolean: Boolean) {
        findViewById<AppCompatEditText>(R.id.et_car_number).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_owner).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_character).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_vin).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_authority).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_approved_load).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_unladen_mass).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_gross_mass).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_overall_dimension).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_model).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_engine).isFocusable = boolean
        findViewById<AppCompatEditText>(R.id.et_brand).isFocusable = boolean
        // Only the true branch requests focus and sets isFocusableInTouchMode, and passing false
        // does not reset isFocusableInTouchMode here.
        if (boolean) {
            // Each call asks for focus in turn, so the requests run in list order ending with
            // et_brand. They run before isFocusableInTouchMode is set below.
            findViewById<AppCompatEditText>(R.id.et_car_number).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_owner).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_character).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_vin).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_authority).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_approved_load).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_unladen_mass).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_gross_mass).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_overall_dimension).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_model).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_engine).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_brand).requestFocus()
            // Touch-mode focusability lets a field take focus from a tap, not only from keys or
            // requestFocus.
            findViewById<AppCompatEditText>(R.id.et_car_number).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_owner).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_character).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_vin).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_authority).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_approved_load).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_unladen_mass).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_gross_mass).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_overall_dimension).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_model).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_engine).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_brand).isFocusableInTouchMode = true
        }
    }

    /**
     * Fills the form from a CarLicenseBean, whose fields have different names but map onto the
     * same views as in setBean; for example, code goes to et_car_number and drivingEngine goes to
     * et_engine. It first turns off focus on all twelve edit texts, so the form starts read-only.
     * It then applies the same skip-on-null-or-empty rule as setBean.
     */
    fun setOldBean(bean: CarLicenseBean) {
        bean.apply {
            findViewById<AppCompatEditText>(R.id.et_car_number).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_owner).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_character).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_vin).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_authority).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_approved_load).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_unladen_mass).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_gross_mass).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_overall_dimension).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_model).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_engine).isFocusable = false
            findViewById<AppCompatEditText>(R.id.et_brand).isFocusable = false

            if (!code.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_car_number).setText(code)
            // model feeds tv_car_type here, where setBean uses vehicle_type.
            if (!model.isNullOrEmpty()) findViewById<TextView>(R.id.tv_car_type).setText(model)
            if (!vehicleOwnerName.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_owner).setText(vehicleOwnerName)
            if (!drivingUseCharacter.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_character).setText(drivingUseCharacter)
            if (!vehicleVin.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_vin).setText(vehicleVin)
            if (!drivingAuthority.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_authority).setText(drivingAuthority)
            if (!drivingRegisterDate.isNullOrEmpty()) findViewById<TextView>(R.id.tv_register_data).setText(drivingRegisterDate)
            if (!drivingIssueDate.isNullOrEmpty()) findViewById<TextView>(R.id.tv_start_data).setText(drivingIssueDate)
            if (!drivingTractionMass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_approved_load).setText(drivingTractionMass)
            if (!drivingUnladenMass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_unladen_mass).setText(drivingUnladenMass)
            if (!drivingGrossMass.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_gross_mass).setText(drivingGrossMass)
            if (!vehicleEnergyType.isNullOrEmpty()) findViewById<TextView>(R.id.tv_energyType).setText(vehicleEnergyType)
            if (!overallDimension.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_overall_dimension).setText(overallDimension)
            if (!length.isNullOrEmpty()) findViewById<TextView>(R.id.tv_lengthType).setText(length)
            if (!expirationInspection.isNullOrEmpty()) findViewById<TextView>(R.id.tv_expiration).setText(expirationInspection)
            if (!vehicleModel.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_model).setText(vehicleModel)
            if (!brand.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_brand).setText(brand)
            if (!drivingEngine.isNullOrEmpty()) findViewById<AppCompatEditText>(R.id.et_engine).setText(drivingEngine)
        }
    }


    companion object {
        /**
         * Used as both default style attribute and default style resource in the constructor
         * chain, where 0 means none for either.
         */
        const val DEFAULT_VALUE = 0
    }
}
