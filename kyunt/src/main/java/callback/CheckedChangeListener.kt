package callback

import android.widget.RadioGroup
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.EvaluateListActivity

class CheckedChangeListener(private val activity: EvaluateListActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // 评价记录 / 评价明细：显示选中的一页，隐藏另一页
        val show = if (checkedId == R.id.rb_detail) activity.detailFragment else activity.listFragment
        val hide = if (show === activity.listFragment) activity.detailFragment else activity.listFragment
        activity.defaultCheckedId = checkedId
        activity.supportFragmentManager.beginTransaction().show(show).hide(hide).commit()
    }
}
