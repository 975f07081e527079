package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralrira.kyunt.R

/** The views of activity_main that MainActivity reaches by id. */
val Activity.main_bottom: BottomNavigationView get() = findViewById(R.id.main_bottom)
