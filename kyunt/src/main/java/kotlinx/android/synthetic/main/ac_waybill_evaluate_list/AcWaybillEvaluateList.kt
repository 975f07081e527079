package kotlinx.android.synthetic.main.ac_waybill_evaluate_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralrira.kyunt.R

/** The views of ac_waybill_evaluate_list that WaybillEvaluateListActivity reaches by id. */
val Activity.ic_head: View get() = findViewById(R.id.ic_head)
val Activity.rv_item: RecyclerView get() = findViewById(R.id.rv_item)
val Activity.srf_message: SwipeRefreshLayout get() = findViewById(R.id.srf_message)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Activity.iv_empty: ImageView? get() = findViewById(R.id.iv_empty)
