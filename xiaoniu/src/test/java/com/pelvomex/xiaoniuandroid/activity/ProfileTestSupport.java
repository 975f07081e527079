package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Plumbing of the profile and company tests: the stand-in server with a seed whose user u1 has a
 * session with token "t1", the app started from the splash with that saved token, screens followed
 * as the app starts them, and a photo file as the image picker gives it.
 */
final class ProfileTestSupport {
	private ProfileTestSupport() {
	}

	/** Starts the server with the seed and points the app at it. */
	static StubServer start(String seed) {
		StubServer server = StubServer.start(0, seed);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
		return server;
	}

	static void stop(StubServer server) {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	/** The app starts with the saved token "t1": the splash loads the user and opens the main screen. */
	static NewMainActivity signIn() {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t1");
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		return next(splash, NewMainActivity.class);
	}

	/** The Me tab of the main screen. */
	static View meTab(NewMainActivity main) {
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
		tabs.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return main.findViewById(R.id.fl_container);
	}

	/** Waits for the next screen the activity starts, checks its class and opens it with its intent. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent[] next = new Intent[1];
		waitFor(() -> {
			Intent started = shadowOf(from).getNextStartedActivity();
			if (started != null && started.getComponent() != null) {
				next[0] = started;
			}
			return next[0] != null;
		});
		assertNotNull(next[0]);
		assertEquals(type.getName(), next[0].getComponent().getClassName());
		return Robolectric.buildActivity(type, next[0]).setup().get();
	}

	/** A small JPEG as the camera or gallery picker leaves it. */
	static String photo() throws IOException {
		File file = File.createTempFile("photo", ".jpg");
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xff3366cc);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		}
		return file.getAbsolutePath();
	}

	/** The picker's answer: the path of the chosen photo. */
	static Intent picked(String path) {
		return new Intent().putExtra("IMAGE_PATH", path);
	}

	/** The words of the dialog shown last (title, message and buttons), or "" when none shows. */
	static String dialogText() {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		StringBuilder text = new StringBuilder();
		if (dialog != null && dialog.isShowing()) {
			collectText(dialog.getWindow().getDecorView(), text);
		}
		return text.toString();
	}

	/** Clicks the dialog button that shows these words. */
	static void clickInDialog(String words) {
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		java.util.ArrayList<View> found = new java.util.ArrayList<>();
		dialog.getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void collectText(View view, StringBuilder text) {
		if (view instanceof android.widget.TextView && view.isShown()) {
			text.append(((android.widget.TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collectText(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	/** A user can reach the view: it is shown, has a size, and scrolling its screen brings all of it into the window. */
	static boolean reachable(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
		shadowOf(Looper.getMainLooper()).idle();
		android.graphics.Rect shown = new android.graphics.Rect();
		return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
	}

	/** Runs the main looper until the condition holds (the stand-in server's replies arrive there). */
	static void waitFor(BooleanSupplier condition) {
		TransportSupport.waitFor(condition);
	}
}
