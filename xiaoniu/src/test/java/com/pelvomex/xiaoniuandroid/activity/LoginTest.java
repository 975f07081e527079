package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.TransportSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;

/**
 * Logging in keeps the token and the user; the splash then loads the user and his function codes
 * and opens the main screen with its three tabs and the unread count.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, "{\"xiaoniuUsers\": [{\"userID\": \"u100\", \"mobile\": \"13800138000\", \"password\": \"secret1\","
				+ " \"userName\": \"Zhang\", \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\"},"
				+ " \"funcCodes\": [\"Q010010\", \"Q020010\"]}],"
				+ " \"xiaoniuMessages\": [{\"userID\": \"u100\"}, {\"userID\": \"u100\"}, {\"userID\": \"u7\"}]}");
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	@Test
	public void loginThenSplashOpensTheMainScreen() {
		UserCenterLoginActivity login = openLogin();
		((EditText) login.findViewById(R.id.Mobile)).setText("13800138000");
		((EditText) login.findViewById(R.id.Password)).setText("secret1");
		login.findViewById(R.id.btnLogin).performClick();

		Intent next = waitForStart(login);
		assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
		String token = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token");
		assertTrue(token != null && !token.isEmpty());
		assertEquals("u100", NiuApplication.getInstance().getCurrentUserID());

		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, next).setup().get();
		Intent main = waitForStart(splash);
		assertEquals(NewMainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("Q010010", NiuApplication.getInstance().getProperty("Q010010"));
		assertEquals("2541010", NiuApplication.getInstance().getCompanyInfo().getCompanyType());

		NewMainActivity mainScreen = Robolectric.buildActivity(NewMainActivity.class, main).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		com.flyco.tablayout.CommonTabLayout tabs = mainScreen.findViewById(R.id.tab_layout);
		assertEquals(3, tabs.getTabCount());
		// the "Me" tab shows the user's unread message count (333362)
		waitFor(() -> tabs.getMsgView(2).getVisibility() == android.view.View.VISIBLE);
		assertEquals("2", tabs.getMsgView(2).getText().toString());
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() {
		UserCenterLoginActivity login = openLogin();
		((EditText) login.findViewById(R.id.Mobile)).setText("13800138000");
		((EditText) login.findViewById(R.id.Password)).setText("wrong");
		login.findViewById(R.id.btnLogin).performClick();

		waitFor(() -> NiuApplication.getInstance().getNiuDialog() != null);
		assertTrue(AccountScreens.dialogText(NiuApplication.getInstance().getNiuDialog()).startsWith("手机号或密码错误"));
		assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
		assertEquals("", NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token"));
	}

	private UserCenterLoginActivity openLogin() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Intent next = waitForStart(splash);
		return Robolectric.buildActivity(UserCenterLoginActivity.class, next).setup().get();
	}

	/** The next screen the activity starts (requests such as the permission dialog are skipped). */
	private static Intent waitForStart(android.app.Activity activity) {
		Intent[] next = new Intent[1];
		waitFor(() -> {
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null && started.getComponent() != null) {
				next[0] = started;
			}
			return next[0] != null;
		});
		assertNotNull(next[0]);
		return next[0];
	}
}
