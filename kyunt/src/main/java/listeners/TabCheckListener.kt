package listeners

import android.widget.RadioGroup
import com.ralrira.kyunt.view.activity.CitySelectActivity

class TabCheckListener(private val activity: CitySelectActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 第几个选项卡显示第几级
        val level = group.indexOfChild(group.findViewById(checkedId))
        if (level >= 0) activity.adapter.replaceItems(ArrayList(activity.viewModel.getRegionOptions(level)))
    }
}
