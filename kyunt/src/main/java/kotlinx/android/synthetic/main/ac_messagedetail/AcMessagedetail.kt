package kotlinx.android.synthetic.main.ac_messagedetail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ralrira.kyunt.R

/** The views of ac_messagedetail that MessageDetailActivity reaches by id. */
val Activity.tv_message_time: TextView get() = findViewById(R.id.tv_message_time)
val Activity.tv_message_content: TextView get() = findViewById(R.id.tv_message_content)
val Activity.tv_message_title: TextView get() = findViewById(R.id.tv_message_title)
val Activity.ic_head: View get() = findViewById(R.id.ic_head)
