package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared plumbing of the account tests: the stand-in server with a seed, waiting for replies and screens, dialog text. */
final class AccountScreens {
	private AccountScreens() {
	}

	static StubServer startServer(String seed) {
		StubServer server = StubServer.start(0, seed);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
		return server;
	}

	static void stopServer(StubServer server) {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	/** The login screen as the splash opens it with no saved token. */
	static UserCenterLoginActivity openLogin() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		return Robolectric.buildActivity(UserCenterLoginActivity.class, waitForStart(splash)).setup().get();
	}

	/** Opens the screen the activity starts next. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from, Class<T> expected) {
		Intent next = waitForStart(from);
		org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/** The next screen the activity starts (permission requests and the like are skipped). */
	static Intent waitForStart(Activity activity) {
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

	/** The message of the app's alert dialog (the one NiuApplication holds), waiting for it to show. */
	static String alertText() {
		waitFor(() -> NiuApplication.getInstance().getNiuDialog() != null);
		return dialogText(NiuApplication.getInstance().getNiuDialog());
	}

	static String dialogText(Dialog dialog) {
		return ((TextView) dialog.findViewById(R.id.textv_content)).getText().toString();
	}

	/** Runs the main looper until the condition holds (the stand-in server's replies arrive there). */
	static void waitFor(BooleanSupplier condition) {
		TransportSupport.waitFor(condition);
	}
}
