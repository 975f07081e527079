package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import stubserver.StubServer;

/** The old main screen opens with its tabs; its Me tab leads to the visiting card; a chat command stores the location settings. */
@RunWith(RobolectricTestRunner.class)
public class MainWorldTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, ContactsTest.SEED);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void theMeTabOpensTheVisitingCard() {
		TransportSupport.signIn("t1");
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		TransportSupport.idle();
		TabHost tabs = main.findViewById(android.R.id.tabhost);
		tabs.setCurrentTab(3);
		assertEquals("我", tabs.getCurrentTabTag());
		shadowOf(Looper.getMainLooper()).idle();
		main.findViewById(R.id.ll_card).performClick();
		MineVisitCardActivity card = Robolectric.buildActivity(MineVisitCardActivity.class,
				TransportSupport.nextStarted(main, MineVisitCardActivity.class)).setup().get();
		assertEquals("Zhang", ((TextView) card.findViewById(R.id.Name)).getText().toString());
		assertEquals("13800000001", ((TextView) card.findViewById(R.id.tv_mobile)).getText().toString());
		assertEquals("Pudong Road 1", ((TextView) card.findViewById(R.id.tv_address)).getText().toString());
	}

	@Test
	public void aChatCommandStoresTheLocationSettings() {
		TransportSupport.signIn("t1");
		MainWorldActivity main = Robolectric.buildActivity(MainWorldActivity.class).setup().get();
		EMMessage command = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
		command.setAttribute("fromSource", 4);
		command.setAttribute("fromCode", 10000);
		command.addBody(new EMCmdMessageBody("{\"ts\": \"1765000000000\", \"interval\": \"60\", \"precision\": \"100\"}"));
		main.onCmdMessageReceived(Collections.singletonList(command));
		SharedPreferencesUtils settings = new SharedPreferencesUtils(main, AppConfig.NIU_DATA_BETWEEN_SERVICE);
		assertEquals(60L, settings.loadLongSharedPreference("interval"));
		assertEquals(100L, settings.loadLongSharedPreference("precision"));
		assertEquals("13800000001", settings.loadStringSharedPreference("mobile"));
	}
}
