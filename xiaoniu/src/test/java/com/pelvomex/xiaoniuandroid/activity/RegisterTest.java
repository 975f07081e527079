package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering from the login screen: SMS captcha (102), register (117), then driver certification. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private static final String MOBILE = "13700000001";
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuDicts\": [{\"type\": \"company_type\", \"id\": \"2541030\", \"name\": \"司机\"}]}");
	}

	@After
	public void stopServer() {
		AccountScreens.stopServer(server);
	}

	private UserCenterRegisterActivity openRegister() {
		UserCenterLoginActivity login = AccountScreens.openLogin();
		login.findViewById(R.id.Register).performClick();
		return follow(login, UserCenterRegisterActivity.class);
	}

	private void fill(UserCenterRegisterActivity register, String captcha) {
		((EditText) register.findViewById(R.id.UserName)).setText("Zhao");
		((EditText) register.findViewById(R.id.Captcha)).setText(captcha);
		((EditText) register.findViewById(R.id.PasswordOne)).setText("abc12345");
		register.findViewById(R.id.tvDriver).performClick();
		register.findViewById(R.id.btnNextStep).performClick();
	}

	@Test
	public void driverRegistersAndGoesOnToCertification() {
		UserCenterRegisterActivity register = openRegister();
		register.findViewById(R.id.agreement_detail_link).performClick();
		Intent agreement = AccountScreens.waitForStart(register);
		assertEquals(ShowUrlActivity.class.getName(), agreement.getComponent().getClassName());
		assertNotNull(agreement.getStringExtra("Url"));

		((EditText) register.findViewById(R.id.Mobile)).setText(MOBILE);
		register.findViewById(R.id.btnCaptcha).performClick();
		AccountScreens.waitFor(() -> server.lastSmsCode(MOBILE) != null);
		fill(register, server.lastSmsCode(MOBILE));

		Intent next = AccountScreens.waitForStart(register);
		assertEquals(DriverAuthenticationActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("UserCenterRegisterActivity", next.getStringExtra("FROMACTIVITY"));
		assertEquals("Zhao", server.store.find("xiaoniuUsers", "mobile", MOBILE).get("userName").getAsString());
		assertEquals(MOBILE, NiuApplication.getInstance().getUserInfo().getMobile());
	}

	@Test
	public void emptyMobileGetsNoCaptcha() {
		UserCenterRegisterActivity register = openRegister();
		register.findViewById(R.id.btnCaptcha).performClick();
		assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongCaptchaShowsTheServersMessage() {
		UserCenterRegisterActivity register = openRegister();
		((EditText) register.findViewById(R.id.Mobile)).setText(MOBILE);
		register.findViewById(R.id.btnCaptcha).performClick();
		AccountScreens.waitFor(() -> server.lastSmsCode(MOBILE) != null);
		fill(register, "000000".equals(server.lastSmsCode(MOBILE)) ? "111111" : "000000");

		assertEquals("验证码错误或已失效", AccountScreens.alertText());
		assertNull(server.store.find("xiaoniuUsers", "mobile", MOBILE));
	}
}
