package listener

import android.app.Activity
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.bean.RGoodsAllBean
import com.ralrira.kyunt.model.response.BankInfo
import com.ralrira.kyunt.model.response.RepoResponse
import com.ralrira.kyunt.view.activity.BankListActivity
import com.ralrira.kyunt.view.activity.GoodsDetailActivity
import org.greenrobot.eventbus.EventBus
import util.ToastUtils

class BankListDataObserver(private val owner: Any, private val index: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (index) {
            // 银行卡列表
            0 -> {
                val activity = owner as BankListActivity
                @Suppress("UNCHECKED_CAST")
                activity.adapter.replaceItems(value as ArrayList<BankInfo>?)
            }
            // 报价结果
            2 -> {
                val activity = owner as GoodsDetailActivity
                val response = value as RepoResponse<*>? ?: return
                if (response.code == "200") {
                    ToastUtils.show("报价成功")
                    EventBus.getDefault().post(RGoodsAllBean())
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }
    }
}
