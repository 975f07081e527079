package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * A driver (a natural person) applies to settle the order he carried: the settlement page sends him
 * to bind his bank card first (an empty card number is refused), then applies; later he changes the
 * card's bank and number with the SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class BindBankCardTest {
	private static final String MOBILE = "13800000001";
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"" + MOBILE + "\", \"userName\": \"Li\","
				+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\", \"orgType\": \"2091000\"}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}],"
				+ TransportSupport.ORDER.replace("\"carrierCompanyID\": \"c1\"", "\"carrierCompanyID\": \"c2\"") + ","
				+ " \"xiaoniuDicts\": [{\"type\": \"bank_code\", \"id\": \"ICBC\", \"name\": \"中国工商银行\"}, {\"type\": \"bank_code\", \"id\": \"CCB\", \"name\": \"中国建设银行\"},"
				+ " {\"type\": \"division\", \"id\": \"320100\", \"name\": \"江苏省,南京市\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void aCardBoundFromTheSettlementIsChangedWithTheSmsCode() {
		TransportSupport.signIn("t1");
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderID", "o1")).setup().get();
		waitFor(() -> detail.findViewById(R.id.order_details2_container_rsl).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.btn_apply_closing).performClick();
		ShadowActivity.IntentForResult settling = shadowOf(detail).getNextStartedActivityForResult();
		FreightActivity freight = Robolectric.buildActivity(FreightActivity.class, settling.intent).setup().get();
		TransportSupport.idle();
		freight.findViewById(R.id.btnSave).performClick();
		ShadowActivity.IntentForResult binding = shadowOf(freight).getNextStartedActivityForResult();
		BindBankCardActivity bind = Robolectric.buildActivity(BindBankCardActivity.class, binding.intent).setup().get();
		pickBank(bind, "中国工商银行");
		pickNanjing(bind);
		((NiuItem) bind.findViewById(R.id.bankCardName)).setEditContent("Li");
		((NiuItem) bind.findViewById(R.id.bank_deposit)).setEditContent("Pudong branch");
		bind.findViewById(R.id.btnNext).performClick();
		assertEquals("卡号不能为空!", ShadowToast.getTextOfLatestToast());

		((NiuItem) bind.findViewById(R.id.bankCardNumber)).setEditContent("6222020200112233445");
		bind.findViewById(R.id.btnNext).performClick();
		waitFor(() -> NiuApplication.getInstance().getNiuDialog() != null);
		assertEquals(bind.getString(R.string.msg_bind_bank_card_success), AccountScreens.alertText());
		ProfileTestSupport.clickInDialog(bind.getString(R.string.msg_btn_ok));
		waitFor(bind::isFinishing);
		shadowOf(freight).receiveResult(binding.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
		assertEquals(freight.getString(R.string.desc_bind_card_succ), AccountScreens.alertText());
		ProfileTestSupport.clickInDialog(freight.getString(R.string.msg_btn_ok));
		waitFor(freight::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(freight).getResultCode());
		assertNotNull(Store.str(server.store.find("xiaoniuOrders", "orderID", "o1"), "settleApplyTime"));

		// the card's form again: its bank is picked anew and the number changed, with the SMS code
		BindBankCardActivity change = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
		waitFor(() -> "中国工商银行".equals(((NiuItem) change.findViewById(R.id.bankName)).getExtContentText()));
		assertEquals("江苏省南京市", ((NiuItem) change.findViewById(R.id.bankCardAddress)).getExtContentText());
		pickBank(change, "中国建设银行");
		((NiuItem) change.findViewById(R.id.bankCardNumber)).setEditContent("6222020200998877665");
		change.findViewById(R.id.btnNext).performClick();
		Intent verifyIntent = TransportSupport.nextStarted(change, SecureVerifyActivity.class);
		SecureVerifyActivity verify = Robolectric.buildActivity(SecureVerifyActivity.class, verifyIntent).setup().get();
		waitFor(() -> server.lastSmsCode(MOBILE) != null);
		((EditText) verify.findViewById(R.id.Captcha)).setText(server.lastSmsCode(MOBILE));
		verify.findViewById(R.id.btnOk).performClick();
		waitFor(verify::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
		assertEquals("CCB", Store.str(server.store.find("xiaoniuBankCards", "bindUserID", "u1"), "bankcode"));
		assertEquals("6222020200998877665", Store.str(server.store.find("xiaoniuBankCards", "bindUserID", "u1"), "bankAccount"));
		assertTrue(server.store.all("xiaoniuBankCards").size() == 1);
	}

	/** The bank picker lists the dictionary's banks; the one of that name is tapped. */
	private static void pickBank(BindBankCardActivity bind, String name) {
		bind.findViewById(R.id.bankName).performClick();
		Intent started = shadowOf(bind).getNextStartedActivityForResult().intent;
		DictSelectorActivity picker = Robolectric.buildActivity(DictSelectorActivity.class, started).setup().get();
		ListView rows = picker.findViewById(R.id.listView);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			if (name.equals(((NiuItem) rows.getAdapter().getView(i, null, rows)).getContentText())) {
				rows.performItemClick(null, i, i);
			}
		}
		assertTrue(picker.isFinishing());
		shadowOf(bind).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/**
	 * The city picker: 江苏省 (after 全国 and nine provinces), then 南京市; a tap beside the third
	 * level's list ends the choice at the city.
	 */
	private static void pickNanjing(BindBankCardActivity bind) {
		bind.findViewById(R.id.bankCardAddress).performClick();
		Intent started = shadowOf(bind).getNextStartedActivityForResult().intent;
		CitySelectorActivity picker = Robolectric.buildActivity(CitySelectorActivity.class, started).setup().get();
		picker.performCitySelected(1, 10);
		TransportSupport.idle();
		picker.performCitySelected(2, 1);
		TransportSupport.idle();
		picker.findViewById(R.id.activity_city_selector).performClick();
		assertTrue(picker.isFinishing());
		assertEquals("320100", shadowOf(picker).getResultIntent().getStringExtra("CITY_CODE"));
		shadowOf(bind).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}
}
