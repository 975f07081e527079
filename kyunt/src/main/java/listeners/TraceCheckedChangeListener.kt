package listeners

import android.widget.RadioGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.TraceDetailActivity

class TraceCheckedChangeListener(private val activity: TraceDetailActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 列表 / 地图：显示选中的一页，隐藏另一页
        val showMap = checkedId == R.id.rb_content_map
        activity.supportFragmentManager.beginTransaction()
            .show(if (showMap) activity.mapFragment else activity.listFragment)
            .hide(if (showMap) activity.listFragment else activity.mapFragment)
            .commit()
    }
}
