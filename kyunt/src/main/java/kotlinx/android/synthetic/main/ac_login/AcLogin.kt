package kotlinx.android.synthetic.main.ac_login

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.ralrira.kyunt.R

/** The views of ac_login that LoginActivity reaches by id. */
val Activity.bt_getCode: AppCompatButton get() = findViewById(R.id.bt_getCode)
val Activity.et_login_phone: EditText get() = findViewById(R.id.et_login_phone)
val Activity.et_login_code: EditText get() = findViewById(R.id.et_login_code)
