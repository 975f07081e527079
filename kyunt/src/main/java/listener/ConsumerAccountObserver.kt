package listener

import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.ConsumerAccountResponse
import com.ralrira.kyunt.view.activity.ConsumerListActivity

class ConsumerAccountObserver(private val owner: Any, private val index: Int) : Observer<ArrayList<ConsumerAccountResponse>?> {
    override fun onChanged(value: ArrayList<ConsumerAccountResponse>?) {
        when (index) {
            // 消费账户列表
            2 -> (owner as ConsumerListActivity).adapter.replaceItems(value?.let { ArrayList<Any>(it) })
        }
    }
}
