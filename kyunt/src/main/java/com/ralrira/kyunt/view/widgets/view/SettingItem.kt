/*
 * Settings list row with a left icon, tag text, content text, right info text and right icon, set
 * up from SettingItem XML attributes. The two text properties push their values straight into the
 * row's TextViews and turn null, or the literal text "null", into blank text. The attribute
 * constructor wraps possibly missing strings in templates, which produce "null", and relies on
 * that rule to blank them. setRedCount later reuses the tag text as a count badge.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrira.kyunt.R

class SettingItem : FrameLayout {

    /**
     * The setter looks up its TextView, so it must only run after the layout is inflated; each
     * constructor therefore inflates first.
     */
    var item_content: String? = ""
        set(value) {
            field = value
            if (value == null || value == "null") {
                findViewById<TextView>(R.id.tv_setting_content).text = ""
            } else {
                findViewById<TextView>(R.id.tv_setting_content).text = value
            }
        }
    var item_tv_right: String? = ""
        set(value) {
            field = value
            if (value == null || value == "null")
                findViewById<TextView>(R.id.tv_setting_info).text = ""
            else
                findViewById<TextView>(R.id.tv_setting_info).text = value
        }

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ly_setting_item, this, true)
    }
    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context!!, attrs, defStyleAttr, 0) {
        LayoutInflater.from(context).inflate(R.layout.ly_setting_item, this, true)
        val ta: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        // Example: with item_content unset, getString returns null, the template yields "null",
        // and the setter shows an empty string.
        item_content = "${ta?.getString(R.styleable.SettingItem_item_content)}"
        val itemTag = ta?.getString(R.styleable.SettingItem_item_tv_tag)
        item_tv_right = "${ta?.getString(R.styleable.SettingItem_item_tv_right)}"
        val leftIcon = ta?.getResourceId(R.styleable.SettingItem_item_icon_left, 0)
        val keColor = ta?.getResourceId(R.styleable.SettingItem_item_ke_color, 0)
        val riColor = ta?.getResourceId(R.styleable.SettingItem_item_ri_color, 0)
        val keSize = ta?.getDimension(R.styleable.SettingItem_item_ke_size, 0f)

        val rightIcon = ta?.getResourceId(R.styleable.SettingItem_item_icon_right, 0)
        ta?.recycle()
        // The color attributes are resource ids; 0 means unset and leaves the layout's color.
        // item_ri_color colors the content text and item_ke_color colors the info text.
        if (riColor != null && riColor != 0) {
            findViewById<TextView>(R.id.tv_setting_content).setTextColor(resources.getColor(riColor))
        }
        if (keColor != null && keColor != 0) {
            findViewById<TextView>(R.id.tv_setting_info).setTextColor(resources.getColor(keColor))
        }
        // The same value sizes both the tag and the content text, in pixels.
        if (keSize != null && keSize != 0f) {
            findViewById<TextView>(R.id.tv_setting_tag).setTextSize(TypedValue.COMPLEX_UNIT_PX, keSize)
            findViewById<TextView>(R.id.tv_setting_content).setTextSize(TypedValue.COMPLEX_UNIT_PX, keSize)
        }
        findViewById<TextView>(R.id.tv_setting_content).text = if (item_content == "null") "" else item_content
        findViewById<TextView>(R.id.tv_setting_tag).text = itemTag
        // A missing left icon gives up its space through GONE, while a missing right icon uses
        // INVISIBLE and keeps its space.
        if (leftIcon != 0) {
            findViewById<ImageView>(R.id.iv_setting_left).setImageDrawable(if (leftIcon == null) null else resources.getDrawable(leftIcon))
        } else {
            findViewById<ImageView>(R.id.iv_setting_left).visibility = View.GONE
        }
        if (rightIcon != 0){
            findViewById<ImageView>(R.id.iv_setting_right).setImageDrawable(if (rightIcon == null) null else resources.getDrawable(rightIcon))

        }else{
            findViewById<ImageView>(R.id.iv_setting_right).visibility = View.INVISIBLE

        }


    }

    /**
     * Zero or negative counts hide the tag. A positive count replaces the tag text from
     * item_tv_tag; for example, 3 shows "3".
     */
    fun setRedCount(i: Int) {
        if (i <= 0) {
            findViewById<TextView>(R.id.tv_setting_tag).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_setting_tag).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_setting_tag).text = i.toString()
        }
    }

    fun setOnRightClickListener(listener: OnClickListener) {
        findViewById<ImageView>(R.id.iv_setting_right).setOnClickListener(listener)
    }

    /**
     * Writes straight to the info view, so unlike item_tv_right it shows the text "null" as is and
     * leaves the property unchanged.
     */
    fun setRightText(info: String) {
        findViewById<TextView>(R.id.tv_setting_info).text = info
    }


}
