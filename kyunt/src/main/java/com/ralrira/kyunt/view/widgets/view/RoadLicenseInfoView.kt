/*
 * Form section for road transport certificate fields: code, id, start date and color. setBean
 * fills it from a CarLicenseResponse. setOldBean fills it from a stored CarLicenseBean and locks
 * the two edit fields, and setChangeAble can unlock them again. The arrow icon toggles the hidden
 * flag and swaps between up and down drawables.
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

class RoadLicenseInfoView : ConstraintLayout {

    private var hidden = true
    constructor(context: Context) : super(context) {}
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context!!, attrs, defStyleAttr, 0) {

        LayoutInflater.from(context).inflate(R.layout.ly_register_license_page, this, true)
        // After each tap the icon shows icon_up while hidden is true and icon_down otherwise;
        // before the first tap it keeps the drawable from the layout.
        findViewById<ImageView>(R.id.iv_info_down).setOnClickListener {
            hidden = !hidden
            findViewById<ImageView>(R.id.iv_info_down).setImageDrawable(if (hidden) resources.getDrawable(R.drawable.icon_up) else resources.getDrawable(R.drawable.icon_down))
        }
    }

    /**
     * Sets the flag without touching the arrow icon, so the next tap flips from this value.
     */
    fun setHeide(hide: Boolean) {
        hidden = hide
    }

    fun setBean(bean: CarLicenseResponse) {
        // Each field is written only when its source value is non-empty, so null or empty values
        // leave earlier text in place.
        if (!bean.roadCertCode.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_road_code).setText(bean.roadCertCode)
        }
        if (!bean.roadCertId.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_road_id).setText(bean.roadCertId)
        }
        if (!bean.roadCertStart.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_road_start).setText(bean.roadCertStart)
        }
        if (!bean.roadColor.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_road_color).setText(bean.roadColor)
        }
  }

    fun setChangeAble(enable: Boolean) {
        findViewById<AppCompatEditText>(R.id.et_road_code).isFocusable = enable
        findViewById<AppCompatEditText>(R.id.et_road_id).isFocusable = enable
        // Both fields request focus in turn, so focus ends on et_road_id; touch-mode focusability
        // is also turned on so taps can focus them.
        if (enable){
            findViewById<AppCompatEditText>(R.id.et_road_code).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_road_id).requestFocus()
            findViewById<AppCompatEditText>(R.id.et_road_code).isFocusableInTouchMode = true
            findViewById<AppCompatEditText>(R.id.et_road_id).isFocusableInTouchMode = true
        }

    }

    /**
     * Here the certificate id comes from roadCertLicenseCode and the color from color, not from
     * the field names setBean uses.
     */
    fun setOldBean(bean: CarLicenseBean) {
        if (!bean.roadCertCode.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_road_code).setText(bean.roadCertCode)
        }
        findViewById<AppCompatEditText>(R.id.et_road_code).isFocusable = false
        findViewById<AppCompatEditText>(R.id.et_road_id).isFocusable = false
        if (!bean.roadCertLicenseCode.isNullOrEmpty()){
            findViewById<AppCompatEditText>(R.id.et_road_id).setText(bean.roadCertLicenseCode)
        }
        if (!bean.roadCertStart.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_road_start).setText(bean.roadCertStart)
        }
        if (!bean.color.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_road_color).setText(bean.color)
        }
    }

}
