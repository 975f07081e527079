package callback

import android.text.Editable
import android.text.TextWatcher
import com.ralrira.kyunt.view.activity.CarLicenseActivity

class GrossMassWatcher(private val activity: CarLicenseActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 总质量决定是否需要道路运输证
        activity.updateGrossMassVisibility(s?.toString())
    }
}
