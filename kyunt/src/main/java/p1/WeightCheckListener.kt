package p1

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity

class WeightCheckListener(private val activity: MoreOptionsGoodsActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 吨位快选（如“10-20吨”）：填入最小、最大吨位
        val bounds = Regex("\\d+").findAll(group.findViewById<RadioButton>(checkedId).text).map { it.value }.toList()
        activity.findViewById<EditText>(R.id.et_weight_min).setText(bounds.getOrNull(0) ?: "")
        activity.findViewById<EditText>(R.id.et_weight_max).setText(bounds.getOrNull(1) ?: "")
    }
}
