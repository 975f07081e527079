package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

/** The launcher with no saved token, or one the server refuses, opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, "{\"xiaoniuIndexSetting\": {\"companyTel\": \"400 800 1234\"}}");
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	@Test
	public void withoutTokenTheSplashOpensTheLoginScreen() {
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(UserCenterLoginActivity.class.getName(), next.getComponent().getClassName());

		UserCenterLoginActivity login = Robolectric.buildActivity(UserCenterLoginActivity.class, next).setup().get();
		assertNotNull(login.findViewById(R.id.Mobile));
		assertNotNull(login.findViewById(R.id.btnLogin));
		// a new user first reads the privacy notice, in the app's own words
		assertEquals("请阅读《用户协议》和《隐私权政策》，继续使用即表示同意，不同意请退出", AccountScreens.dialogText(ShadowDialog.getLatestDialog()));
		// the login screen asks the server for the customer service phone (7127) and shows it
		TextView customerPhone = login.findViewById(R.id.customerPhone);
		waitFor(() -> customerPhone.getText().toString().contains("4008001234"));
		assertEquals("客服电话：4008001234", customerPhone.getText().toString());
	}

	@Test
	public void aTokenTheServerRefusesLeadsToTheLoginScreen() {
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(
				org.robolectric.RuntimeEnvironment.getApplication().getPackageName(), android.content.Context.MODE_PRIVATE)
				.edit().putString("token", "no-such-session").commit();
		ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
		assertEquals(UserCenterLoginActivity.class.getName(), next[0].getComponent().getClassName());
	}

	/** Runs the main looper until the condition holds (replies of the stand-in server arrive there). */
	private static void waitFor(java.util.function.BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
