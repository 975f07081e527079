package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's launcher is the login screen, and it opens on the code-login tab. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void launcherOpensLoginScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ralrira.kyunt");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        assertTrue(activity.findViewById(R.id.code_login_tab).isSelected());
        assertEquals("密码登录", ((TextView) activity.findViewById(R.id.password_login_tab)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_phone).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_code).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.et_login_password).getVisibility());
        CheckBox agreement = activity.findViewById(R.id.agreement_check_box);
        assertEquals(View.VISIBLE, agreement.getVisibility());
        assertFalse(agreement.isChecked());
        assertTrue(((TextView) activity.findViewById(R.id.login_main_protocol)).getText().toString().contains("《隐私政策》"));
    }
}
