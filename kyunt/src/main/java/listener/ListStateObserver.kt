package listener

import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralrira.kyunt.R
import com.ralrira.kyunt.model.bean.CarLicenseBean
import com.ralrira.kyunt.view.activity.WaybillCreateActivity

class ListStateObserver(private val owner: Any, private val index: Int) : Observer<ArrayList<CarLicenseBean>?> {
    override fun onChanged(value: ArrayList<CarLicenseBean>?) {
        when (index) {
            // 建运单：我的车辆列表，默认车辆预选
            3 -> {
                val activity = owner as WaybillCreateActivity
                activity.cars.clear()
                value?.let { activity.cars.addAll(it) }
                val default = activity.cars.indexOfFirst { it.isDefault == true }
                if (default >= 0) {
                    activity.selectedCar = activity.cars[default]
                    activity.carAdapter?.selectedPosition = default
                    activity.findViewById<TextView>(R.id.tv_car).text = activity.cars[default].code
                }
                activity.carAdapter?.notifyDataSetChanged()
            }
        }
    }
}
