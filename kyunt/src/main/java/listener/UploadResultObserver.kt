package listener

import android.view.View
import androidx.lifecycle.Observer
import com.ralrira.kyunt.databinding.AcPlanDetailBinding
import com.ralrira.kyunt.view.activity.PlansDetailActivity
import util.ToastUtils

class UploadResultObserver(private val activity: PlansDetailActivity, private val binding: AcPlanDetailBinding) :
    Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // 报名结果
        if (value == true) {
            ToastUtils.show("提交成功")
            binding.firstButton.visibility = View.GONE
            activity.intent.getStringExtra("id")?.let { activity.viewModel.getData(it) }
        }
    }
}
