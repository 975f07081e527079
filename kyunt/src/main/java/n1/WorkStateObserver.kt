package n1

import android.widget.Toast
import androidx.lifecycle.Observer
import com.ralrira.kyunt.view.fragment.WorkFragment

class WorkStateObserver(private val fragment: WorkFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        // 运单数量取不到：提示原因
        Toast.makeText(fragment.requireContext(), value, Toast.LENGTH_SHORT).show()
    }
}
