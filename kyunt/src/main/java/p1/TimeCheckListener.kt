package p1

import android.widget.RadioGroup
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity

class TimeCheckListener(private val activity: MoreOptionsGoodsActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 装货时间：选项在组里的序号就是时间标记
        activity.result.loadTimeFlag = group.indexOfChild(group.findViewById(checkedId)).toString()
    }
}
