package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.meTab;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.reachable;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** From the Me tab the user opens the settings, reads the agreement and his agent's announcement, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li Wei\","
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\"}}],"
				+ " \"xiaoniuCompanySettings\": [{\"companyID\": \"c1\", \"companyAgentId\": \"a1\"}],"
				+ " \"xiaoniuCompanyIndexes\": [{\"agentID\": \"a1\", \"companyQrcodeFileURL\": \"qr/a1.png\", \"companyTel\": \"01088886666\", \"showRatingPublicity\": true}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theSettingsShowTheAgreementAndLogOut() {
		NewMainActivity main = signIn();
		waitFor(() -> NiuApplication.getInstance().getSharedPreferencesUtils().getObject("companyIndexInfo") != null);
		assertTrue(reachable(meTab(main).findViewById(R.id.settingItem)));
		main.findViewById(R.id.settingItem).performClick();
		UserSettingActivity settings = next(main, UserSettingActivity.class);
		assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.tvDesc).getVisibility());

		settings.findViewById(R.id.secretItem).performClick();
		NewsActivity agreement = next(settings, NewsActivity.class);
		assertEquals("用户协议和隐私政策", ((TextView) agreement.findViewById(R.id.activity_title)).getText().toString());
		WebView page = agreement.findViewById(R.id.wb);
		assertTrue(shadowOf(page).getLastLoadedUrl().contains("agreementType=4360020"));
		assertTrue(reachable(agreement.findViewById(R.id.btn_back_activity)));
		agreement.findViewById(R.id.btn_back_activity).performClick();
		assertTrue(agreement.isFinishing());

		settings.findViewById(R.id.announceItem).performClick();
		AnnounceActivity announce = next(settings, AnnounceActivity.class);
		WebView notice = (WebView) ((ViewGroup) announce.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(shadowOf(notice).getLastLoadedUrl().contains("platAgreementHtmlQry"));

		assertTrue(reachable(settings.findViewById(R.id.btnLogout)));
		settings.findViewById(R.id.btnLogout).performClick();
		next(settings, UserCenterLoginActivity.class);
		assertEquals("", NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("token"));
		assertTrue(settings.isFinishing());
	}
}
