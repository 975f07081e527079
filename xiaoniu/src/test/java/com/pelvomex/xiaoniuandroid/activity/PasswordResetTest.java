package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;

import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Forgotten password: captcha (102), new password (104), back to the login screen, and the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
	private static final String MOBILE = "13600000006";
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuUsers\": [{\"userID\": \"u6\", \"mobile\": \"" + MOBILE + "\", \"password\": \"old12345\","
				+ " \"userName\": \"Sun\", \"companyInfo\": {\"companyID\": \"c6\", \"companyType\": \"2541010\"}}]}");
	}

	@After
	public void stopServer() {
		AccountScreens.stopServer(server);
	}

	@Test
	public void resetPasswordThenLogInWithIt() {
		UserCenterLoginActivity login = AccountScreens.openLogin();
		login.findViewById(R.id.ForgetPassword).performClick();
		UserCenterPasswordActivity reset = follow(login, UserCenterPasswordActivity.class);
		((EditText) reset.findViewById(R.id.Mobile)).setText(MOBILE);
		reset.findViewById(R.id.btnCaptcha).performClick();
		AccountScreens.waitFor(() -> server.lastSmsCode(MOBILE) != null);
		((EditText) reset.findViewById(R.id.Captcha)).setText(server.lastSmsCode(MOBILE));
		((EditText) reset.findViewById(R.id.PasswordOne)).setText("new12345");
		reset.findViewById(R.id.btnPassword).performClick();

		AccountScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textv_content) != null
				&& AccountScreens.dialogText(ShadowDialog.getLatestDialog()).equals(reset.getString(R.string.msg_uc_password)));
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confir).performClick();

		UserCenterLoginActivity again = follow(reset, UserCenterLoginActivity.class);
		((EditText) again.findViewById(R.id.Mobile)).setText(MOBILE);
		((EditText) again.findViewById(R.id.Password)).setText("new12345");
		again.findViewById(R.id.btnLogin).performClick();
		follow(again, SplashScreenActivity.class);
	}
}
