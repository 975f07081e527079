package kotlinx.android.synthetic.main.activity_image_show

import android.app.Activity
import android.view.View
import com.ralrira.kyunt.R

/** The views of activity_image_show that ImageShowActivity reaches by id. */
val Activity.ic_head: View get() = findViewById(R.id.ic_head)
