package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrira.kyunt.model.bean.CityBean
import com.ralrira.kyunt.view.activity.CitySelectActivity

class BankDetailBackClickListener(private val owner: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // 当前定位城市：有定位时作为选择结果返回
            1 -> {
                val activity = owner as CitySelectActivity
                val city = activity.viewModel.getLocatedCity() ?: return
                val bean = CityBean().apply {
                    this.city = city
                    selectName = city
                }
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("city", bean))
                activity.finish()
            }
        }
    }
}
