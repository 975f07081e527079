package listeners

import android.view.View
import androidx.lifecycle.Observer
import com.ralrira.kyunt.databinding.AcCarlistBinding
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.view.activity.CarListActivity

class CarListObserver(private val binding: AcCarlistBinding, private val activity: CarListActivity) :
    Observer<ArrayList<CarLicenseBean>?> {
    override fun onChanged(value: ArrayList<CarLicenseBean>?) {
        // 车辆列表
        activity.carList.clear()
        value?.let { activity.carList.addAll(it) }
        activity.managerAdapter?.notifyDataSetChanged()
        activity.emptyUploadAdapter?.notifyDataSetChanged()
        binding.imageView.visibility = if (activity.carList.isEmpty()) View.VISIBLE else View.GONE
    }
}
