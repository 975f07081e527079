/*
 * Shows a filter panel for freight listings and returns a SourceMoreBean as the "moreOption"
 * extra. On create it asks the view model for the LORRY_TYPE and VEHICLE_LENGTH dictionaries and
 * fills two three-column grids through observers. It also attaches listeners to the time and
 * weight radio groups. The result bean is public and created lazily on first access. On confirm it
 * receives the typed weight bounds before being returned.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c3.NumberParser
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.SourceMoreBean
import com.ralrira.kyunt.viewmodel.OptionsGoodsViewModel
import p1.LengthObserver
import p1.LocationObserver
import p1.TimeCheckListener
import p1.WeightCheckListener
import util.ToastUtils

/**
 * @description 物流货源更多选项
 */
class MoreOptionsGoodsActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val DEFAULT_INT = 0
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(OptionsGoodsViewModel::class.java)
    }

    val result by lazy { SourceMoreBean() }

    override fun onClick(v: View) {
        when (v.id) {
            //确定按钮
            R.id.bt_options_sure -> {
                // A null result from NumberParser for either field leaves that bound out of the
                // check and out of the bean.
                val minWeight = NumberParser.parseInt(
                    findViewById<AppCompatEditText>(R.id.et_weight_min).text.toString().trim()
                )
                val maxWeight = NumberParser.parseInt(
                    findViewById<AppCompatEditText>(R.id.et_weight_max).text.toString().trim()
                )
                // Checked only when both bounds are present: min 10 with max 5 shows a toast and
                // keeps the panel open, while min 5 with max 10 passes.
                if (maxWeight != null
                    && minWeight != null
                    && maxWeight < minWeight
                ) {
                    ToastUtils.show("货物重量输入有误,最大吨位小于最小吨位")
                    return
                }
                // Only non-null bounds overwrite the bean, so a blank field keeps whatever value
                // result already held.
                if (minWeight != null) {
                    result.cargoMinWeight = minWeight.toString()
                }
                if (maxWeight != null) {
                    result.cargoMaxWeight = maxWeight.toString()
                }
                val intent = Intent()
                intent.putExtra("moreOption", result)
                setResult(RESULT_OK, intent)
                finish()
            }
            //背景点击
            R.id.v_bg -> {
                // Background tap exits with no result set.
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492922)
        findViewById<AppCompatButton>(R.id.bt_options_sure).setOnClickListener(this)
        findViewById<View>(R.id.v_bg).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv_car_type).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_car_length).layoutManager = GridLayoutManager(this, 3)
        // Both fetches are started before the observers below are registered; LiveData still
        // delivers any value already posted once this lifecycle is active.
        viewModel.getCarDictList("LORRY_TYPE")
        viewModel.getCarDictList("VEHICLE_LENGTH")
        viewModel.lorryTypes.observe(this, LengthObserver(this, DEFAULT_INT))
        viewModel.vehicleLengths.observe(this, LocationObserver(this, 3))
        findViewById<RadioGroup>(R.id.rg_time).setOnCheckedChangeListener(TimeCheckListener(this))
        findViewById<RadioGroup>(R.id.rg_weight).setOnCheckedChangeListener(WeightCheckListener(this))
    }
}
