package kotlinx.android.synthetic.main.activity_id_card_info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralrira.kyunt.R
import com.ralrira.kyunt.view.widgets.view.LicenseImageView

/** The views of activity_id_card_info that IDCardInfoActivity reaches by id. */
val Activity.ic_head: View get() = findViewById(R.id.ic_head)
val Activity.li_front: LicenseImageView get() = findViewById(R.id.li_front)
val Activity.li_back: LicenseImageView get() = findViewById(R.id.li_back)
val Activity.tv_head_right: TextView get() = findViewById(R.id.tv_head_right)
val Activity.bt_auth_next: AppCompatButton get() = findViewById(R.id.bt_auth_next)
val Activity.cl_idCard_info: ConstraintLayout get() = findViewById(R.id.cl_idCard_info)
val Activity.tv_license_data_start: TextView get() = findViewById(R.id.tv_license_data_start)
val Activity.tv_license_data_end: TextView get() = findViewById(R.id.tv_license_data_end)
