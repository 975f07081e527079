package callback

import android.view.View
import androidx.lifecycle.Observer
import com.ralrira.kyunt.model.response.WaybillErrorTypeResponse
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity
import com.ralrira.kyunt.view.adapter.BaseAdapter
import com.ralrira.kyunt.view.adapter.WaybillErrorTypeAdapter

class ErrorObserver(private val owner: Any, private val index: Int) : Observer<ArrayList<WaybillErrorTypeResponse>?> {
    override fun onChanged(value: ArrayList<WaybillErrorTypeResponse>?) {
        when (index) {
            // 异常类型：单选；重新上报时选中原来的类型
            2 -> {
                val activity = owner as WaybillErrorUploadActivity
                val types = value ?: return
                types.forEach { it.isSelect = it.name == activity.errorInfo?.eventName }
                activity.selectedType = types.firstOrNull { it.isSelect }
                lateinit var adapter: WaybillErrorTypeAdapter
                adapter = WaybillErrorTypeAdapter(activity, object : BaseAdapter.ItemClickListener<WaybillErrorTypeResponse> {
                    override fun onItemClick(view: View, item: WaybillErrorTypeResponse, position: Int) {
                        types.forEach { it.isSelect = it === item }
                        activity.selectedType = item
                        adapter.notifyDataSetChanged()
                    }
                }, types)
                activity.binding.rvErrorType.adapter = adapter
            }
        }
    }
}
