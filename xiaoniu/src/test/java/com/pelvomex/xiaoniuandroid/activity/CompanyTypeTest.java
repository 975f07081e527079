package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A user without a company type chooses one after logging in (105); the splash then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTypeTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuUsers\": [{\"userID\": \"u8\", \"mobile\": \"13900000008\", \"password\": \"pw8\","
				+ " \"userName\": \"Wang\"}]}");
	}

	@After
	public void stopServer() {
		AccountScreens.stopServer(server);
	}

	@Test
	public void userWithoutCompanyTypeChoosesDriver() {
		UserCenterLoginActivity login = AccountScreens.openLogin();
		((EditText) login.findViewById(R.id.Mobile)).setText("13900000008");
		((EditText) login.findViewById(R.id.Password)).setText("pw8");
		login.findViewById(R.id.btnLogin).performClick();

		AccountScreens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChooseCompanyTypeDialog);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.tvDriver).performClick();

		SplashScreenActivity splash = follow(login, SplashScreenActivity.class);
		assertEquals("2541030", server.store.find("xiaoniuUsers", "userID", "u8").getAsJsonObject("companyInfo").get("companyType").getAsString());
		follow(splash, NewMainActivity.class);
		assertEquals("2541030", NiuApplication.getInstance().getCompanyInfo().getCompanyType());
	}
}
