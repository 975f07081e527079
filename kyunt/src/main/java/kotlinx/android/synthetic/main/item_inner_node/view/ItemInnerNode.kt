package kotlinx.android.synthetic.main.item_inner_node.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralrira.kyunt.R

/** The views of item_inner_node that WaybillInnerArrivedActivity reaches through the row view. */
val View.tv_load: TextView get() = findViewById(R.id.tv_load)
val View.tv_load_address: TextView get() = findViewById(R.id.tv_load_address)
val View.tv_load_address_detail: TextView get() = findViewById(R.id.tv_load_address_detail)
val View.iv_map: ImageView get() = findViewById(R.id.iv_map)
