package listener

import android.view.View
import androidx.lifecycle.Observer
import com.ralrira.kyunt.databinding.AcPlanDetailBinding
import com.ralrira.kyunt.model.response.PlanResponse

class PlanBindingObserver(private val binding: AcPlanDetailBinding, private val index: Int) : Observer<PlanResponse?> {
    override fun onChanged(value: PlanResponse?) {
        when (index) {
            // 运力计划详情：已报名或已过期时不能再报名
            3 -> {
                binding.setPlan(value)
                if (value != null) {
                    binding.firstButton.visibility = if (value.currentState.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
