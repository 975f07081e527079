/*
 * Lets the user pick a region through levels 0, 1 and 2, and offers earlier choices saved as a
 * JSON array of CityBean in the "cityHistory" preferences. onCreate rebuilds the history tags,
 * shows the located city, requests the top level and observes provinces, cities and districts.
 * Each list tap goes to onItemClick, which records it through applySelection. The row at position
 * 0, or any level-2 row, saves history and returns the CityBean under "city". Other rows load the
 * next level and put the chosen name on the matching tab.
 */
package com.ralrira.kyunt.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CityBean
import com.ralrira.kyunt.model.response.RegionResponse
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.CitySelectAdapter
import com.ralrira.kyunt.view.widgets.view.WrapLayout
import com.ralrira.kyunt.view.widgets.view.WrapTagClickListener
import com.ralrira.kyunt.viewmodel.CitySelectViewModel

import listeners.AboutObserver
import listeners.BankDetailBackClickListener
import listeners.CityListObserver
import listeners.HistoryMarkListener
import listeners.HistoryObserver
import listeners.TabCheckListener

/**
 * 文件名: CitySelectActivity
 * 描述:城市选择界面
 */

class CitySelectActivity : BaseActivity(), BaseAdapter.ItemClickListener<Any> {

    val viewModel by lazy {
        ViewModelProvider(this).get(CitySelectViewModel::class.java)
    }
    /**
     * The list starts empty.
     */
    val adapter = CitySelectAdapter(this, arrayListOf())
    override fun onItemClick(view: View, data: Any, position: Int) {
        data as RegionResponse
        // A level other than 0, 1 or 2 falls through with no action.
        when (data.level) {
            0 -> {
                // The selection is applied before the branch, so it is also recorded when the user
                // goes one level deeper.
                val cityBean = viewModel.applySelection(data, position)
                // For example, tapping position 3 at level 0 shows the loading view, requests
                // regions under data.id, and sets the first tab's text to that region's name.
                if (position == 0) {
                    viewModel.saveHistory(this)
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("city", cityBean)
                    )
                    finish()
                } else {
                    showDefaultLoading()
                    viewModel.loadRegions(data.id, data.level)
                    findViewById<RadioGroup>(R.id.rg_tab_group).findViewById<RadioButton>(R.id.radioCityOne).text =
                        data.name
                }
            }

            1 -> {
                val cityBean = viewModel.applySelection(data, position)
                if (position == 0) {
                    viewModel.saveHistory(this)
                    setResult(
                        RESULT_OK,
                        Intent().putExtra("city", cityBean)
                    )
                    finish()
                } else {
                    showDefaultLoading()
                    viewModel.loadRegions(data.id, data.level)
                    findViewById<RadioGroup>(R.id.rg_tab_group).findViewById<RadioButton>(R.id.radioCityTwo).text =
                        data.name
                }
            }

            // At level 2 the choice always ends the screen, whatever the position.
            2 -> {
                val cityBean = viewModel.applySelection(data, position)
                viewModel.saveHistory(this)
                setResult(
                    RESULT_OK,
                    Intent().putExtra("city", cityBean)
                )
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_city_select)
        // The style is set before the loop because each tag is built from tagStyle.
        findViewById<WrapLayout>(R.id.wl_history).setStyle(0)
        val historyLayout = findViewById<WrapLayout>(R.id.wl_history)
        // 读取本地保存的历史城市
        val history = getSharedPreferences("cityHistory", MODE_PRIVATE).getString("history", "")
        // A missing or empty preference gives an empty list. Otherwise fastjson parses the string,
        // and the result is cast to ArrayList; malformed JSON makes the parse throw.
        val historyList = (if (history.isNullOrEmpty()) {
            ArrayList<CityBean>()
        } else {
            JSON.parseArray(history, CityBean::class.java)
        }) as ArrayList<CityBean>
        // The view model and the tag listeners below share this same list instance.
        viewModel.historyList = historyList
        // 逐个添加历史城市标签
        for (i in 0 until historyList.size) {
            val selectName = historyList[i].selectName
            // tagView is a single field on the layout, reused per entry. Each pass assigns a fresh
            // TextView (style 0) or Button (buttonStyle) with the same text, colour, background
            // and size, then adds it.
            if (historyLayout.tagStyle == 0) {
                historyLayout.tagView = TextView(this)
                historyLayout.tagView.gravity = Gravity.CENTER
                historyLayout.tagView.text = selectName
                historyLayout.tagView.setTextColor(resources.getColor(2131099685))
                historyLayout.tagView.background = getDrawable(2131231008)
                historyLayout.tagView.textSize = 14f
            } else if (historyLayout.tagStyle == historyLayout.buttonStyle) {
                historyLayout.tagView = Button(this)
                historyLayout.tagView.gravity = Gravity.CENTER
                historyLayout.tagView.text = selectName
                historyLayout.tagView.setTextColor(resources.getColor(2131099685))
                historyLayout.tagView.background = getDrawable(2131231008)
                historyLayout.tagView.textSize = 14f
            }
            historyLayout.tagView.isClickable = true
            // Padding goes through dp2px, while the margins below are passed as raw pixel values.
            historyLayout.tagView.setPadding(
                historyLayout.dp2px(this, 10f),
                historyLayout.dp2px(this, 5f),
                historyLayout.dp2px(this, 10f),
                historyLayout.dp2px(this, 5f)
            )
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(10, 5, 10, 5)
            historyLayout.tagView.layoutParams = params
            // Each listener gets the index i, so a tap maps to its own history entry.
            historyLayout.tagView.setOnClickListener(WrapTagClickListener(historyLayout, historyList, i))
            historyLayout.addView(historyLayout.tagView)
        }
        // Shows 未知位置 when no located city is available.
        findViewById<TextView>(R.id.tv_location_info).text =
            if (viewModel.getLocatedCity() == null) "未知位置" else viewModel.getLocatedCity()
        findViewById<RecyclerView>(R.id.rv_city).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_city).adapter = adapter
        adapter.setOnClickListener(this)
        showDefaultLoading()
        // A null parent with level -1 asks for the top level; the loading view is shown just
        // before.
        viewModel.loadRegions(null, -1)

        // Registering after the request is fine because LiveData delivers its latest value once
        // the observer becomes active.
        viewModel.provinces.observe(this, AboutObserver(this, 0))
        viewModel.cities.observe(this, CityListObserver(this, 1))
        viewModel.districts.observe(this, HistoryObserver(this, 1))

        // Tab changes, history mark taps, the location text and the background each get a listener
        // built with this activity.
        findViewById<RadioGroup>(R.id.rg_tab_group).setOnCheckedChangeListener(
            TabCheckListener(this)
        )
        findViewById<WrapLayout>(R.id.wl_history).setMarkClickListener(
            HistoryMarkListener(this, 1)
        )
        findViewById<TextView>(R.id.tv_location_info).setOnClickListener(
            BankDetailBackClickListener(this, 1)
        )
        findViewById<View>(R.id.v_bg).setOnClickListener(
            AgreementClickListener(this, 1)
        )
    }
}
