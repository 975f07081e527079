package com.ralrira.kyunt.view.widgets.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrira.kyunt.model.bean.CityBean

class WrapTagClickListener(
    private val layout: WrapLayout,
    private val historyList: ArrayList<CityBean>,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 点历史城市：直接作为选择结果返回
        val activity = layout.context as Activity
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("city", historyList[index]))
        activity.finish()
    }
}
