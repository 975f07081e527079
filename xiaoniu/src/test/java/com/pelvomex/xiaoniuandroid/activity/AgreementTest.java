package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.AccountScreens.follow;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The platform agreement: version (7020), detail (7030) and signing (7050), from the login screen and from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = AccountScreens.startServer("{\"xiaoniuAgreementVer\": 2, \"xiaoniuUsers\": [{\"userID\": \"u9\", \"mobile\": \"13900000009\","
				+ " \"password\": \"pw9\", \"userName\": \"Zhou\", \"agreementVer\": \"1\", \"companyInfo\": {\"companyID\": \"c9\", \"companyType\": \"2541010\"}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"saved-token-9\", \"userID\": \"u9\"}]}");
	}

	@After
	public void stopServer() {
		AccountScreens.stopServer(server);
	}

	private String signedVersion() {
		return server.store.find("xiaoniuUsers", "userID", "u9").get("agreementVer").getAsString();
	}

	/** Waits for the dialog showing the given text and presses its first button. */
	private static void press(String text) {
		AccountScreens.waitFor(() -> {
			Dialog d = ShadowDialog.getLatestDialog();
			return d != null && d.findViewById(R.id.textv_content) != null && AccountScreens.dialogText(d).equals(text);
		});
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confir).performClick();
	}

	@Test
	public void loginAfterAcceptingThePrivacyNoticeSignsTheNewAgreement() {
		UserCenterLoginActivity login = AccountScreens.openLogin();
		press(login.getString(R.string.title_secret_dialog_first_show));
		((EditText) login.findViewById(R.id.Mobile)).setText("13900000009");
		((EditText) login.findViewById(R.id.Password)).setText("pw9");
		login.findViewById(R.id.btnLogin).performClick();

		follow(login, SplashScreenActivity.class);
		assertEquals("2", signedVersion());
	}

	@Test
	public void mainScreenAsksToSignTheNewAgreement() {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "saved-token-9");
		NewMainActivity main = follow(Robolectric.buildActivity(SplashScreenActivity.class).setup().get(), NewMainActivity.class);
		press(main.getString(R.string.title_secret_dialog_context));

		AccountScreens.waitFor(() -> "2".equals(signedVersion()));
		assertEquals("2", signedVersion());
	}
}
