package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.dialogText;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.photo;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.picked;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.reachable;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import stubserver.Store;
import stubserver.StubServer;

/** Real-name certification: portrait and ID card photos upload first, the OCR fills name and number, then the profile is sent. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"13800000001\", \"agreementVer\": \"1\","
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\", \"orgType\": \"2091000\", \"certificationStatus\": 0}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	@After
	public void stopServer() {
		System.clearProperty("baidu.ocr.result");
		ProfileTestSupport.stop(server);
	}

	@Test
	public void photosUploadAndTheIdCardIsReadBeforeTheCertificationIsSent() throws Exception {
		PersonAuthenticationActivity auth = openCertification();
		auth.onActivityResult(3, Activity.RESULT_OK, picked(photo()));
		waitFor(() -> auth.findViewById(R.id.headLl).getVisibility() == View.GONE);

		System.setProperty("baidu.ocr.result", "{\"words_result\": {\"姓名\": {\"words\": \"Li Wei\"},"
				+ " \"公民身份号码\": {\"words\": \"110101199003074514\"}}}");
		for (int side = 0; side < 2; side++) {
			View tile = ((ViewGroup) auth.findViewById(R.id.picList)).getChildAt(side);
			assertTrue(reachable(tile.findViewById(R.id.rl)));
			tile.findViewById(R.id.rl).performClick();
			Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
			Files.copy(Paths.get(photo()), Paths.get(camera.getStringExtra("outputFilePath")), StandardCopyOption.REPLACE_EXISTING);
			auth.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("contentType", camera.getStringExtra("contentType")));
			waitFor(() -> tile.findViewById(R.id.ll).getVisibility() == View.GONE);
		}
		NiuItem name = auth.findViewById(R.id.niDriverName);
		waitFor(() -> name.getEditContent().equals("Li Wei"));
		assertEquals("Li Wei", name.getEditContent());
		assertEquals("110101199003074514", ((NiuItem) auth.findViewById(R.id.niDriverIdNumber)).getEditContent());
		auth.findViewById(R.id.btnGo).performClick();

		waitFor(() -> dialogText().contains("您已提交认证,请等待审核"));
		assertTrue(dialogText().contains("您已提交认证,请等待审核"));
		ProfileTestSupport.clickInDialog("确定");
		assertTrue(auth.isFinishing());
		JsonObject user = server.store.find("xiaoniuUsers", "userID", "u1");
		assertEquals("Li Wei", Store.str(user, "userName"));
		assertTrue(Store.str(user, "idBackPhotoUrl").startsWith("http://127.0.0.1:" + server.port() + "/files/"));
	}

	/** The back of an ordinary ID card gives its end date and is not long-term valid; a card reading 长期 is. */
	@Test
	public void onlyAnIdCardBackReadingLongTermIsLongTermValid() throws Exception {
		PersonAuthenticationActivity auth = openCertification();
		NiuItem endless = auth.findViewById(R.id.idNumberEff);
		NiuItem end = auth.findViewById(R.id.niDriverIdNumberEt);
		System.setProperty("baidu.ocr.result", "{\"words_result\": {\"签发日期\": {\"words\": \"20200101\"}, \"失效日期\": {\"words\": \"20400101\"}}}");
		View back = ((ViewGroup) auth.findViewById(R.id.picList)).getChildAt(1);
		back.findViewById(R.id.rl).performClick();
		Intent camera = shadowOf(auth).getNextStartedActivityForResult().intent;
		Files.copy(Paths.get(photo()), Paths.get(camera.getStringExtra("outputFilePath")), StandardCopyOption.REPLACE_EXISTING);
		auth.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
		waitFor(() -> end.getExtContentText().trim().equals("2040-01-01"));
		assertEquals("2040-01-01", end.getExtContentText().trim());
		assertEquals("否", endless.getExtContentText());
		assertEquals(View.VISIBLE, end.getVisibility());

		System.setProperty("baidu.ocr.result", "{\"words_result\": {\"签发日期\": {\"words\": \"20200101\"}, \"失效日期\": {\"words\": \"长期\"}}}");
		auth.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("contentType", "IDCardBack"));
		waitFor(() -> "是".equals(endless.getExtContentText()));
		assertEquals("是", endless.getExtContentText());
		assertEquals(View.GONE, end.getVisibility());
	}

	/** The portrait is taken with the app's camera screen (through NiuImagerActivity) and that very picture is uploaded. */
	@Test
	@Config(shadows = CertificationTest.DeviceCamera.class)
	public void thePortraitIsTakenWithTheCameraScreenAndUploaded() throws Exception {
		PersonAuthenticationActivity auth = openCertification();
		while (shadowOf(auth).getNextStartedActivityForResult() != null) {
			// the screens started on the way here
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(reachable(auth.findViewById(R.id.headerRl)));
		auth.findViewById(R.id.headerRl).performClick();
		ProfileTestSupport.clickInDialog(auth.getString(R.string.button_camera));
		ShadowActivity.IntentForResult picker = shadowOf(auth).getNextStartedActivityForResult();
		NiuImagerActivity imager = Robolectric.buildActivity(NiuImagerActivity.class, picker.intent).setup().get();
		ShadowActivity.IntentForResult shot = shadowOf(imager).getNextStartedActivityForResult();
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shot.intent).setup().get();
		SurfaceView preview = camera.findViewById(R.id.cameraView);
		ShadowSurfaceView.FakeSurfaceHolder surface = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
			callback.surfaceCreated(surface);
		}
		DeviceCamera.jpeg = Files.readAllBytes(Paths.get(photo()));
		camera.findViewById(R.id.btn_shutter_camera).performClick();

		assertTrue(camera.isFinishing());
		assertArrayEquals(DeviceCamera.jpeg, Files.readAllBytes(Paths.get(shot.intent.getStringExtra("output"))));
		shadowOf(imager).receiveResult(shot.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
		shadowOf(auth).receiveResult(picker.intent, shadowOf(imager).getResultCode(), shadowOf(imager).getResultIntent());
		waitFor(() -> auth.findViewById(R.id.headLl).getVisibility() == View.GONE);
		try (InputStream uploaded = new URL(Store.str(server.store.all("xiaoniuFiles").get(0), "fileUrl")).openStream()) {
			assertEquals(0xcc, Color.blue(BitmapFactory.decodeStream(uploaded).getPixel(20, 15)), 8);
		}
	}

	/** The device's camera: its picture callback gets the JPEG the test sets (Robolectric's own gives empty bytes). */
	@Implements(Camera.class)
	public static class DeviceCamera extends ShadowCamera {
		static byte[] jpeg;
		@RealObject
		private Camera camera;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback picture) {
			picture.onPictureTaken(jpeg, camera);
		}
	}

	@Test
	public void aMissingPortraitIsAskedFor() {
		PersonAuthenticationActivity auth = openCertification();
		((NiuItem) auth.findViewById(R.id.niDriverName)).setEditContent("Li Wei");
		auth.findViewById(R.id.btnGo).performClick();
		assertEquals("请上传你的头像", ShadowToast.getTextOfLatestToast());
	}

	/** The main screen opens it by itself for a natural person not yet certified. */
	private static PersonAuthenticationActivity openCertification() {
		return ProfileTestSupport.next(signIn(), PersonAuthenticationActivity.class);
	}
}
