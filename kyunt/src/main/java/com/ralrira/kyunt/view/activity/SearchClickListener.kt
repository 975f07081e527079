package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    private var searchJob: Job? = null
    override fun onClick(v: View) {
        when (index) {
            // 车辆字典搜索
            0 -> {
                val activity = owner as CarDictListActivity
                val map = HashMap<String, Any>()
                activity.intent.getStringExtra("type")?.let { map["type"] = it }
                map["label"] = activity.findViewById<EditText>(R.id.et_search).text.toString().trim()
                searchJob?.cancel()
                searchJob = activity.lifecycleScope.launch {
                    NetWorkRepository.getCarDictList(map).cachedIn(this)
                        .collect { activity.adapter.submitData(it) }
                }
            }
            // 协议页返回
            1 -> (owner as PDFActivity).finish()
            // 清除缓存弹窗“取消”
            2 -> (owner as SettingActivity).dialog.dismiss()
        }
    }
}
