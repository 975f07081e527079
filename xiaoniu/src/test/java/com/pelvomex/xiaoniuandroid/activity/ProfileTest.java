package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.clickInDialog;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.dialogText;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.meTab;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.photo;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.picked;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.reachable;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import stubserver.Store;
import stubserver.StubServer;

/** From the Me tab the user opens his profile, edits his name and portrait, shows his QR card and sends his real name. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li Wei\","
				+ " \"idNumber\": \"110101199003074514\", \"funcCodes\": [\"Q100020\"],"
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\", \"orgType\": \"2091000\", \"certificationStatus\": 0,"
				+ " \"addressInfo\": {\"fullAddress\": \"Chaoyang, Beijing\"}}}],"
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

		assertTrue(reachable(profile.findViewById(R.id.btn_edit_activity)));
		profile.findViewById(R.id.btn_edit_activity).performClick();
		UserCenterUpdateActivity edit = next(profile, UserCenterUpdateActivity.class);
		((NiuItem) edit.findViewById(R.id.UserName)).setEditContent("Li Weiming");
		edit.findViewById(R.id.layout_modify_icon).performClick();
		clickInDialog(edit.getString(R.string.button_galley));
		ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
		NiuImagerActivity imager = Robolectric.buildActivity(NiuImagerActivity.class, picker.intent).setup().get();
		imager.onActivityResult(shadowOf(imager).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(new File(photo()))));
		edit.onActivityResult(picker.requestCode, shadowOf(imager).getResultCode(), shadowOf(imager).getResultIntent());
		edit.findViewById(R.id.btnSave).performClick();

		waitFor(edit::isFinishing);
		assertTrue(edit.isFinishing());
		assertEquals("Li Weiming", Store.str(server.store.find("xiaoniuUsers", "userID", "u1"), "userName"));
		assertTrue(NiuApplication.getInstance().getUserInfo().getPortraitPhotoUrl().contains("/files/"));
		profile.onActivityResult(UserCenterActivity.ACTIVITY_RESULT_CODE, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
		assertEquals("Li Weiming", ((TextView) profile.findViewById(R.id.Name)).getText().toString());

		// the QR code the server issued the user, drawn by its QR route
		assertTrue(reachable(profile.findViewById(R.id.my_qr_code)));
		profile.findViewById(R.id.my_qr_code).performClick();
		assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
		android.widget.ImageView code = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code);
		assertTrue(NiuApplication.getInstance().getUserInfo().getQrcodePhotoUrl().endsWith("/xiaoniu/qrcode?text=optType%3D3%26userID%3Du1"));
		waitFor(() -> code.getDrawable() != null);
		assertTrue(reachable(code));
	}

	/** The card as the old Me tab opens it (no extras): the signed-in user's name, role, mobile and address. */
	@Test
	public void theCardShowsTheSignedInUser() {
		signIn();
		MineVisitCardActivity card = Robolectric.buildActivity(MineVisitCardActivity.class).setup().get();
		assertEquals("Li Wei", ((TextView) card.findViewById(R.id.Name)).getText().toString());
		assertEquals("货主", ((TextView) card.findViewById(R.id.roleDesc)).getText().toString());
		assertEquals("13800000001", ((TextView) card.findViewById(R.id.tv_mobile)).getText().toString());
		assertEquals("Chaoyang, Beijing", ((TextView) card.findViewById(R.id.tv_address)).getText().toString());
		assertEquals(android.view.View.GONE, card.findViewById(R.id.vipImg).getVisibility());
	}

	@Test
	public void theProfileSendsTheRealNameWithItsPhotos() throws Exception {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.headerIv).performClick();
		UserCenterActivity profile = next(main, UserCenterActivity.class);
		profile.findViewById(R.id.IDNumber).performClick();
		UserCenterRealnameActivity realname = next(profile, UserCenterRealnameActivity.class);

		realname.onActivityResult(101, Activity.RESULT_OK, picked(photo()));
		realname.onActivityResult(102, Activity.RESULT_OK, picked(photo()));
		realname.onActivityResult(103, Activity.RESULT_OK, picked(photo()));
		waitFor(() -> ((NiuImageItem) realname.findViewById(R.id.IDCardFrontPhoto)).getImageView().getDrawable() != null
				&& ((NiuImageItem) realname.findViewById(R.id.IDCardBackPhoto)).getImageView().getDrawable() != null
				&& ((NiuImageItem) realname.findViewById(R.id.DrivingLicensePhoto)).getImageView().getDrawable() != null);
		realname.findViewById(R.id.btnConfirm).performClick();

		waitFor(() -> dialogText().contains("您的实名认证信息已提交成功"));
		assertTrue(dialogText().contains("您的实名认证信息已提交成功"));
		assertTrue(Store.str(server.store.find("xiaoniuUsers", "userID", "u1"), "licensePhotoUrl").contains("/files/"));
	}
}
