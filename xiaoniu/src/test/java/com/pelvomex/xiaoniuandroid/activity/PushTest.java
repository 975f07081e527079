package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Push: the main screen binds the device and the channel reaches the server (908); a command
 * (type 5) stores the location settings or shows the egg; any other message is a notification
 * that opens the message list.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start("\"xiaoniuNiuDun\": [{\"activityCode\": \"A1\", \"niudun\": 8.8, \"shareTitle\": \"Lucky egg\"}]");
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	/** The push service hands the app a pass-through message. */
	private static void push(String message) {
		NiuApplication app = NiuApplication.getInstance();
		app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE").setPackage(app.getPackageName())
				.putExtra("message_string", message));
		TransportSupport.idle();
	}

	@Test
	public void bindCommandsAndMessages() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash)).setup().get();
		TransportSupport.waitFor(() -> server.store.find("xiaoniuPushChannels", "userID", "u100") != null);
		assertNotNull(Store.str(server.store.find("xiaoniuPushChannels", "userID", "u100"), "thirdChannelID"));

		push("{\"messageType\": 5, \"code\": 10000, \"params\": \"{\\\"interval\\\": \\\"60\\\", \\\"precision\\\": \\\"100\\\", \\\"ts\\\": \\\"1765000000000\\\"}\"}");
		SharedPreferencesUtils settings = new SharedPreferencesUtils(main, AppConfig.NIU_DATA_BETWEEN_SERVICE);
		assertEquals(60L, settings.loadLongSharedPreference("interval"));
		assertEquals(100L, settings.loadLongSharedPreference("precision"));
		// an older command is ignored
		push("{\"messageType\": 5, \"code\": 10000, \"params\": \"{\\\"interval\\\": \\\"5\\\", \\\"precision\\\": \\\"10\\\", \\\"ts\\\": \\\"1764000000000\\\"}\"}");
		assertEquals(60L, settings.loadLongSharedPreference("interval"));

		// the egg shows over the screen on top of the app's stack (its NiuBaseActivity screens)
		NoticeListActivity top = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
		push("{\"messageType\": 5, \"code\": 11000, \"params\": \"{\\\"id\\\": \\\"A1\\\"}\"}");
		TransportSupport.nextStarted(top, ImageShower.class);

		push("{\"messageType\": 1, \"code\": 1008, \"content\": \"Order DD1 is yours\"}");
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(notifications).getNotification(com.pelvomex.xiaoniuandroid.message.NiuPushMessageReceiver.NOTIFY_ID);
		assertEquals("Order DD1 is yours", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(MessageListActivity.class.getName(), opens.getComponent().getClassName());
	}
}
