package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.photo;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.picked;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import stubserver.Store;
import stubserver.StubServer;

/** Driver certification as the main screen asks an uncertified driver for it: portrait, ID card and licence photos through the OCR camera, then 800. */
@RunWith(RobolectricTestRunner.class)
public class DriverCertificationTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"13800000001\", \"agreementVer\": \"1\","
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541030\", \"orgType\": \"2091000\", \"certificationStatus\": 0}}],"
				+ " \"xiaoniuCustomDocuments\": [{\"documentType\": \"1133210\", \"objAttr\": \"qualificationCertificateFileID\", \"required\": false, \"show\": false}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	@After
	public void stopServer() {
		System.clearProperty("baidu.ocr.result");
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theDriverSendsHisDocumentsAfterTheirPhotosUpload() throws Exception {
		DriverAuthenticationActivity auth = ProfileTestSupport.next(signIn(), DriverAuthenticationActivity.class);
		ViewGroup tiles = auth.findViewById(R.id.picList);
		waitFor(() -> tiles.getChildCount() > 0);

		auth.onActivityResult(3, Activity.RESULT_OK, picked(photo()));
		waitFor(() -> auth.findViewById(R.id.headLl).getVisibility() == View.GONE);
		for (String sign : new String[]{"idFrontPhotoFileID", "idBackPhotoFileID", "licensePhotoFileID"}) {
			View tile = tile(tiles, sign);
			tile.findViewById(R.id.rl).performClick();
			ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
			Files.copy(Paths.get(photo()), Paths.get(camera.intent.getStringExtra("outputFilePath")), StandardCopyOption.REPLACE_EXISTING);
			auth.onActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent().putExtra("contentType", camera.intent.getStringExtra("contentType")));
			waitFor(() -> tile.findViewById(R.id.ll).getVisibility() == View.GONE);
		}
		assertTrue(ProfileTestSupport.reachable(auth.findViewById(R.id.niDriverName)));
		((NiuItem) auth.findViewById(R.id.niDriverName)).setEditContent("Zhou Qiang");
		auth.findViewById(R.id.btnGo).performClick();

		waitFor(auth::isFinishing);
		assertEquals(Integer.valueOf(1), NiuApplication.getInstance().getUserInfo().getCertificationStatus());
		JsonObject user = server.store.find("xiaoniuUsers", "userID", "u1");
		JsonObject driver = server.store.find("xiaoniuDrivers", "driverID", Store.str(user, "driverID"));
		assertEquals("Zhou Qiang", Store.str(driver, "name"));
		assertTrue(Store.str(driver, "licensePhotoUrl").contains("/files/"));
		assertTrue(Store.str(driver, "idBackPhotoFileUrl").contains("/files/"));
	}

	/** The back of an ordinary ID card gives its end date and is not long-term valid; a card reading 长期 is. */
	@Test
	public void onlyAnIdCardBackReadingLongTermIsLongTermValid() throws Exception {
		DriverAuthenticationActivity auth = ProfileTestSupport.next(signIn(), DriverAuthenticationActivity.class);
		ViewGroup tiles = auth.findViewById(R.id.picList);
		waitFor(() -> tiles.getChildCount() > 0);
		NiuItem endless = auth.findViewById(R.id.idNumberEff);
		NiuItem end = auth.findViewById(R.id.niDriverIdNumberEt);
		System.setProperty("baidu.ocr.result", "{\"words_result\": {\"签发日期\": {\"words\": \"20200101\"}, \"失效日期\": {\"words\": \"20400101\"}}}");
		tile(tiles, "idBackPhotoFileID").findViewById(R.id.rl).performClick();
		ShadowActivity.IntentForResult camera = shadowOf(auth).getNextStartedActivityForResult();
		Files.copy(Paths.get(photo()), Paths.get(camera.intent.getStringExtra("outputFilePath")), StandardCopyOption.REPLACE_EXISTING);
		auth.onActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
		waitFor(() -> end.getExtContentText().trim().equals("2040-01-01"));
		assertEquals("2040-01-01", end.getExtContentText().trim());
		assertEquals("否", endless.getExtContentText());
		assertEquals(View.VISIBLE, end.getVisibility());

		System.setProperty("baidu.ocr.result", "{\"words_result\": {\"签发日期\": {\"words\": \"20200101\"}, \"失效日期\": {\"words\": \"长期\"}}}");
		auth.onActivityResult(camera.requestCode, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
		waitFor(() -> "是".equals(endless.getExtContentText()));
		assertEquals("是", endless.getExtContentText());
		assertEquals(View.GONE, end.getVisibility());
	}

	private static View tile(ViewGroup tiles, String sign) {
		for (int i = 0; i < tiles.getChildCount(); i++) {
			Object tag = tiles.getChildAt(i).findViewById(R.id.rl).getTag();
			if (tag != null && tag.toString().startsWith(sign + ",")) {
				return tiles.getChildAt(i);
			}
		}
		throw new AssertionError("no tile " + sign);
	}
}
