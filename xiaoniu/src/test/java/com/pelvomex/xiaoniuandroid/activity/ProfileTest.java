package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.meTab;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.photo;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.picked;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** From the Me tab the user opens his profile, edits his name and portrait, and shows his QR card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li Wei\","
				+ " \"idNumber\": \"110101199003074514\", \"qrcodePhotoUrl\": \"qr/u1.png\", \"funcCodes\": [\"Q100020\"],"
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\", \"orgType\": \"2091000\"}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theProfileIsEditedAndShowsTheQrCard() throws Exception {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.headerIv).performClick();
		UserCenterActivity profile = next(main, UserCenterActivity.class);
		assertEquals("Li Wei", ((TextView) profile.findViewById(R.id.Name)).getText().toString());
		assertEquals("110101199003074514", ((NiuItem) profile.findViewById(R.id.IDNumber)).getContentText());

		profile.findViewById(R.id.btn_edit_activity).performClick();
		UserCenterUpdateActivity edit = next(profile, UserCenterUpdateActivity.class);
		((NiuItem) edit.findViewById(R.id.UserName)).setEditContent("Li Weiming");
		edit.onActivityResult(1, Activity.RESULT_OK, picked(photo()));
		edit.findViewById(R.id.btnSave).performClick();

		waitFor(edit::isFinishing);
		assertTrue(edit.isFinishing());
		assertEquals("Li Weiming", Store.str(server.store.find("xiaoniuUsers", "userID", "u1"), "userName"));
		assertTrue(NiuApplication.getInstance().getUserInfo().getPortraitPhotoUrl().contains("/files/"));
		profile.onActivityResult(UserCenterActivity.ACTIVITY_RESULT_CODE, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
		assertEquals("Li Weiming", ((TextView) profile.findViewById(R.id.Name)).getText().toString());

		profile.findViewById(R.id.my_qr_code).performClick();
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
	}
}
