package com.ralrira.kyunt.view.activity

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.paging.cachedIn
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.view.dialog.SourceOfferDialog
import com.ralrira.kyunt.view.widgets.view.BankAccountInfoView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AgreementClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    private var searchJob: Job? = null
    override fun onClick(v: View) {
        when (index) {
            // 开户行搜索
            0 -> {
                val activity = owner as BankDetailListActivity
                val name = activity.findViewById<EditText>(R.id.et_search).text.toString().trim()
                if (name == activity.viewModel.bankName) return
                activity.viewModel.bankName = name
                val map = HashMap<String, Any>()
                map["bankName"] = name
                searchJob?.cancel()
                searchJob = activity.lifecycleScope.launch {
                    NetWorkRepository.getBankDetailList(map).cachedIn(this)
                        .collect { activity.adapter.submitData(it) }
                }
            }
            // 选择城市：点背景关闭
            1 -> (owner as CitySelectActivity).finish()
            // 退出登录弹窗“取消”
            2 -> (owner as SettingActivity).dialog.dismiss()
            // 报价弹窗“确定”
            3 -> (owner as SourceOfferDialog).listener?.onClick(v)
            // 运费明细：查看委托书
            4 -> {
                val view = owner as BankAccountInfoView
                view.listener?.onViewClick(v, view.item_agreement.toString())
            }
        }
    }
}
