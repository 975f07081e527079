package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test plumbing for the order, dispatch and entrust jobs: the stand-in server with a logistics
 * company (c1: user u100 "Zhang", vehicle v1, driver d1 who is user u200) and the saved-token
 * start-up that signs a user in.
 */
final class TransportSupport {
	static final String SEED = "{\"xiaoniuUsers\": ["
			+ "{\"userID\": \"u100\", \"mobile\": \"13800138000\", \"password\": \"secret1\", \"userName\": \"Zhang\","
			+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyName\": \"Niu Logistics\", \"companyType\": \"2541020\", \"orgType\": \"2091010\"},"
			+ " \"funcCodes\": [\"Q020010\", \"Q020020\", \"Q020090\", \"Q040030\", \"Q040040\", \"Q040060\"]},"
			+ "{\"userID\": \"u200\", \"mobile\": \"13900139000\", \"password\": \"secret2\", \"userName\": \"Li\", \"driverID\": \"d1\","
			+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\"}, \"funcCodes\": [\"Q040030\", \"Q040040\"]}],"
			+ " \"xiaoniuSessions\": [{\"token\": \"t100\", \"userID\": \"u100\"}, {\"token\": \"t200\", \"userID\": \"u200\"}],"
			+ " \"xiaoniuVehicles\": [{\"vehicleID\": \"v1\", \"companyID\": \"c1\", \"vehicleCode\": \"沪A12345\", \"isFree\": true,"
			+ " \"defaultDriverInfo\": {\"driverID\": \"d1\", \"name\": \"Li\", \"mobile\": \"13900139000\"}}],"
			+ " \"xiaoniuDrivers\": [{\"driverID\": \"d1\", \"companyID\": \"c1\", \"name\": \"Li\", \"mobile\": \"13900139000\"}]}";

	private TransportSupport() {
	}

	static StubServer start() {
		StubServer server = StubServer.start(0, SEED);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
		return server;
	}

	static void stop(StubServer server) {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	/** Starts the app with a saved token (t100 the company user, t200 the driver) until the main screen opens. */
	static void signIn(String token) {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Intent main = nextStarted(splash);
		assertNotNull(main);
	}

	/** The next screen the activity starts. */
	static Intent nextStarted(Activity activity) {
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

	/** Runs the main looper until the condition holds (the stand-in server's replies arrive there). */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
