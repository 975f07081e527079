package callback

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.activity.WaybillErrorUploadActivity

class ContentTextWatcher(private val activity: WaybillErrorUploadActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // 情况说明字数
        activity.findViewById<TextView>(R.id.tv_count).text = "${s?.length ?: 0}/200"
    }
}
