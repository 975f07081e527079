package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.clickInDialog;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.dialogText;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.services.NiuServiceUpdate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import stubserver.StubServer;

/** A login answered with a version the app is not among asks to upgrade; the new package is downloaded. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
	private static final byte[] PACKAGE = "xiaoniu 4.6.0 package".getBytes(StandardCharsets.UTF_8);
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"password\": \"secret1\","
				+ " \"userName\": \"Li Wei\", \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\"}}],"
				+ " \"xiaoniuCompatibleVersion\": \"4.6.0\","
				+ " \"xiaoniuSoftUpdate\": {\"version\": \"4.6.0\", \"apkBase64\": \"" + Base64.getEncoder().encodeToString(PACKAGE) + "\"}}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void anIncompatibleVersionDownloadsTheNewPackage() throws Exception {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		UserCenterLoginActivity login = next(splash, UserCenterLoginActivity.class);
		((EditText) login.findViewById(R.id.Mobile)).setText("13800000001");
		((EditText) login.findViewById(R.id.Password)).setText("secret1");
		login.findViewById(R.id.btnLogin).performClick();

		String upgrade = login.getString(R.string.desc_upload_btn);
		waitFor(() -> dialogText().contains(upgrade));
		clickInDialog(upgrade);

		Application app = RuntimeEnvironment.getApplication();
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(app).getNextStartedService()) != null);
		assertNotNull(started[0]);
		assertEquals(NiuServiceUpdate.class.getName(), started[0].getComponent().getClassName());
		NiuServiceUpdate service = Robolectric.buildService(NiuServiceUpdate.class, started[0]).create().startCommand(0, 1).get();
		File dir = service.getExternalFilesDir(null) != null ? service.getExternalFilesDir(null) : service.getFilesDir();
		File apk = new File(dir, NiuServiceUpdate.APK_NAME);
		waitFor(() -> apk.length() == PACKAGE.length);
		assertArrayEquals(PACKAGE, Files.readAllBytes(apk.toPath()));
	}
}
