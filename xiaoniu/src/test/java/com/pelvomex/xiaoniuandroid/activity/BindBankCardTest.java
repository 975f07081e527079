package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.Store;
import stubserver.StubServer;

/** A user binds his bank card (an empty card number is refused first) and changes it with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {
	private static final String MOBILE = "13800000001";
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"" + MOBILE + "\", \"userName\": \"Li\","
				+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\"}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}],"
				+ " \"xiaoniuDicts\": [{\"type\": \"bank_code\", \"id\": \"ICBC\", \"name\": \"工商银行\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void aCardIsBoundAndChangedWithTheSmsCode() {
		TransportSupport.signIn("t1");
		BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
		TransportSupport.idle();
		bind.findViewById(R.id.bankName).performClick();
		HashMap<String, String> bank = new HashMap<>();
		bank.put("dict_id", "ICBC");
		bank.put("dict_name", "工商银行");
		shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("DICT_CHECKED_ITEM", bank));
		pickCity(bind);
		((NiuItem) bind.findViewById(R.id.bankCardName)).setEditContent("Li");
		((NiuItem) bind.findViewById(R.id.bank_deposit)).setEditContent("Pudong branch");
		bind.findViewById(R.id.btnNext).performClick();
		assertEquals("卡号不能为空!", ShadowToast.getTextOfLatestToast());

		((NiuItem) bind.findViewById(R.id.bankCardNumber)).setEditContent("6222020200112233445");
		bind.findViewById(R.id.btnNext).performClick();
		assertEquals(bind.getString(R.string.msg_bind_bank_card_success), AccountScreens.alertText());
		assertEquals("工商银行", Store.str(server.store.find("xiaoniuBankCards", "bindUserID", "u1"), "bankName"));
		ProfileTestSupport.clickInDialog(bind.getString(R.string.msg_btn_ok));
		waitFor(() -> NiuApplication.getInstance().getNiuDialog() == null);

		((NiuItem) bind.findViewById(R.id.bankCardNumber)).setEditContent("6222020200998877665");
		pickCity(bind);
		bind.findViewById(R.id.btnNext).performClick();
		Intent verifyIntent = TransportSupport.nextStarted(bind, SecureVerifyActivity.class);
		SecureVerifyActivity verify = Robolectric.buildActivity(SecureVerifyActivity.class, verifyIntent).setup().get();
		waitFor(() -> server.lastSmsCode(MOBILE) != null);
		((EditText) verify.findViewById(R.id.Captcha)).setText(server.lastSmsCode(MOBILE));
		verify.findViewById(R.id.btnOk).performClick();
		waitFor(verify::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
		assertEquals("6222020200998877665", Store.str(server.store.find("xiaoniuBankCards", "bindUserID", "u1"), "bankAccount"));
		shadowOf(bind).receiveResult(verifyIntent, Activity.RESULT_OK, new Intent());
		assertEquals(bind.getString(R.string.msg_modify_bank_card_success), AccountScreens.alertText());
		assertTrue(server.store.all("xiaoniuBankCards").size() == 1);
	}

	/** The city picker answers Shanghai. */
	private static void pickCity(BindBankCardActivity bind) {
		bind.findViewById(R.id.bankCardAddress).performClick();
		shadowOf(bind).receiveResult(shadowOf(bind).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("CITY_CODE", "310100").putExtra("CITES_NAME", "上海"));
	}
}
