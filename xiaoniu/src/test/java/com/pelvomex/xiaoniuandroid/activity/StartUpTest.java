package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;
import static org.junit.Assert.assertEquals;

import com.flyco.tablayout.CommonTabLayout;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Start-up with a saved token: 112 and 1501, then the main screen (a refused token: LauncherTest). */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuUsers\": [{\"userID\": \"u7\", \"mobile\": \"13900000007\", \"password\": \"pw\","
				+ " \"userName\": \"Li\", \"companyInfo\": {\"companyID\": \"c7\", \"companyType\": \"2541020\"}, \"funcCodes\": [\"Q030010\"]}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"saved-token-7\", \"userID\": \"u7\"}]}");
	}

	@After
	public void stopServer() {
		AccountScreens.stopServer(server);
	}

	@Test
	public void savedTokenOpensTheMainScreenWithItsTabs() {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "saved-token-7");
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

		NewMainActivity main = follow(splash, NewMainActivity.class);
		assertEquals("u7", NiuApplication.getInstance().getCurrentUserID());
		assertEquals("Q030010", NiuApplication.getInstance().getProperty("Q030010"));
		CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
		assertEquals(3, tabs.getTabCount());
		assertEquals("工作台", tabs.getTitleView(1).getText().toString());
	}
}
