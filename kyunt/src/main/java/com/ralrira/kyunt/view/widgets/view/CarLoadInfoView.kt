/*
 * Shows one stage of a waybill progress list: a stage label, texts read from ScheduleItem XML
 * attributes, and a three-column grid of load photos. The constructor reads the attributes into
 * item_info, item_tag and item_time, and their setters push the text into TextViews. setUrlData
 * refills the list given to LoadInfoAdapter. Taps on a photo come back through onItemClick and go
 * on to the ImgClickListener, if one is set.
 */
package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.response.WaybillBean
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.LoadInfoAdapter
import p1.BankListAddClickListener

class CarLoadInfoView : ConstraintLayout, BaseAdapter.ItemClickListener<Any> {
    var hidden: Boolean = false

    var listener: ImgClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, DEFAULT_VALUE)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        DEFAULT_VALUE
    )

    /**
     * context must be non-null because of !!. Property initializers, including loadInfo and
     * adapter, run after the super call and before this body, so adapter is ready when it is set
     * on the RecyclerView below.
     */
    constructor(context: Context?, attrs: AttributeSet, i: Int, i1: Int) : super(
        context!!,
        attrs,
        i,
        DEFAULT_VALUE
    ) {
        LayoutInflater.from(context).inflate(R.layout.item_load_info, this, true)
        val typedArray =
            context!!.obtainStyledAttributes(attrs, R.styleable.ScheduleItem)
        // schedule_type selects the progress stage shown by this item
        val progressType = typedArray.getInt(R.styleable.ScheduleItem_schedule_type, 0)
        // Type 3 also relabels the amount caption. Values 0 to 3 each pick a stage name, and any
        // other value, such as 7, falls to the else label.
        if (progressType == 3) {
            findViewById<TextView>(R.id.tv_load_info).setText("卸货量:")
        }
        when (progressType) {
            0 -> findViewById<TextView>(R.id.tv_progress_name).setText("已入厂")
            1 -> findViewById<TextView>(R.id.tv_progress_name).setText("已装货")
            2 -> findViewById<TextView>(R.id.tv_progress_name).setText("已到达")
            3 -> findViewById<TextView>(R.id.tv_progress_name).setText("已卸货")
            else -> findViewById<TextView>(R.id.tv_progress_name).setText("已完成")
        }
        // The string template turns a missing attribute, where getString returns null, into the
        // text "null", which the setters display as empty.
        item_info = "${typedArray.getString(R.styleable.ScheduleItem_schedule_info)}"
        item_tag = "${typedArray.getString(R.styleable.ScheduleItem_schedule_tag)}"
        item_time = "${typedArray.getString(R.styleable.ScheduleItem_schedule_time)}"
        typedArray.recycle()
        findViewById<RecyclerView>(R.id.rv_url).layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(R.id.rv_url).adapter = adapter
        findViewById<TextView>(R.id.tv_progress_hide).setOnClickListener(BankListAddClickListener(this, 3))

    }

    /**
     * The initializer stores "" without running the setter. Both null and the literal "null" clear
     * the view.
     */
    var item_info: String? = ""
        set(value) {
            field = value
            if (value != null && value != "null") {
                findViewById<TextView>(R.id.tv_load_info_detail).setText(value)
            } else {
                findViewById<TextView>(R.id.tv_load_info_detail).setText("")
            }
        }

    var item_tag: String? = ""
        set(value) {
            field = value
            if (value != null && value != "null") {
                findViewById<TextView>(R.id.tv_load_tag_detail).setText(value)
            } else {
                findViewById<TextView>(R.id.tv_load_tag_detail).setText("")
            }
        }

    var item_time: String? = ""
        set(value) {
            field = value
            if (value != null && value != "null") {
                findViewById<TextView>(R.id.tv_time).setText(value)
            } else {
                findViewById<TextView>(R.id.tv_time).setText("")
            }
        }


    var loadInfo: ArrayList<WaybillBean.LoadingInfo.Photos> = arrayListOf()
    /**
     * The adapter receives the loadInfo object itself, cast to ArrayList<Any>, and setUrlData
     * changes that object in place.
     */
    var adapter: LoadInfoAdapter = LoadInfoAdapter(this, loadInfo as ArrayList<Any>)

    override fun onItemClick(view: View, item: Any, position: Int) {
        // The cast throws ClassCastException for any item that is not a Photos. When no listener
        // is set, the tap is dropped.
        val photos: WaybillBean.LoadingInfo.Photos = item as WaybillBean.LoadingInfo.Photos
        listener?.onImgClick(view, photos)
    }

    fun setUrlData(data: List<WaybillBean.LoadingInfo.Photos>) {
        loadInfo.clear()
        loadInfo.addAll(data)
        adapter.notifyDataSetChanged()
        // Asks the container to measure again, since the row count follows the photo count at
        // three per row: seven photos take three rows.
        findViewById<ConstraintLayout>(R.id.cl_info).requestLayout()
    }

    fun setOnImgClickerListener(h: ImgClickListener?) {
        listener = h
    }

    interface ImgClickListener {
        /**
         * 点击回调
         */
        fun onImgClick(view: View, item: WaybillBean.LoadingInfo.Photos)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
