package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Registering from the login screen: SMS captcha (102), register (117), then driver certification; the second step (105). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
	private static final String MOBILE = "13700000001";
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuDicts\": [{\"type\": \"company_type\", \"id\": \"2541030\", \"name\": \"司机\"}],"
				+ " \"xiaoniuUsers\": [{\"userID\": \"u5\", \"mobile\": \"13700000005\", \"password\": \"pw5\", \"userName\": \"Qian\","
				+ " \"companyInfo\": {\"companyType\": \"2541010\"}}], \"xiaoniuSessions\": [{\"token\": \"saved-token-5\", \"userID\": \"u5\"}]}");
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

	/** The second step as the goods screen opens it for a signed-in user: name and role go to 105, then driver certification. */
	@Test
	public void secondStepSetsNameAndRole() {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "saved-token-5");
		follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), NewMainActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterRegisterTwoActivity.class);
		intent.putExtra("FromActivity", "MainActivity");
		NiuDataParser conditions = new NiuDataParser(105);
		conditions.initData(NiuApplication.getInstance().getUserInfo());
		intent.putExtra("CONDITIONS", conditions);
		UserCenterRegisterTwoActivity two = Robolectric.buildActivity(UserCenterRegisterTwoActivity.class, intent).setup().get();
		assertEquals("Qian", ((EditText) two.findViewById(R.id.UserName)).getText().toString());
		((EditText) two.findViewById(R.id.UserName)).setText("Qian Wu");
		two.findViewById(R.id.btnDriver).performClick();

		Intent next = AccountScreens.waitForStart(two);
		assertEquals(DriverAuthenticationActivity.class.getName(), next.getComponent().getClassName());
		JsonObject user = server.store.find("xiaoniuUsers", "userID", "u5");
		assertEquals("Qian Wu", user.get("userName").getAsString());
		assertEquals("2541030", user.getAsJsonObject("companyInfo").get("companyType").getAsString());
	}

	/** The instructions shown after registering: their confirm button opens the SMS app with the code to send. */
	@Test
	public void theInstructionsConfirmOpensTheSmsToSend() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInstructionsActivity.class)
				.putExtra("smsCode", "ZC123456").putExtra("FromActivity", "MainActivity");
		UserInstructionsActivity instructions = Robolectric.buildActivity(UserInstructionsActivity.class, intent).setup().get();
		instructions.findViewById(R.id.btnConfirm).performClick();

		ShadowActivity.IntentForResult sms = shadowOf(instructions).getNextStartedActivityForResult();
		assertNotNull(sms);
		assertEquals(Intent.ACTION_SENDTO, sms.intent.getAction());
		assertEquals("ZC123456", sms.intent.getStringExtra("sms_body"));
		assertEquals(ViewUtils.SEND_SMS, sms.requestCode);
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
