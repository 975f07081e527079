package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import stubserver.StubServer;

/**
 * A logistics company adds a policy from the policy list: the dispatch list it opens hands batch PC1
 * on, whose cargo is insured (product, insured, cargo type,
 * value, start date, then applicant, insured and invoice), sees the unpaid policy, tries to pay it
 * (the payment stand-in leaves it unpaid) and finds it in the policy list and its search.
 */
@RunWith(RobolectricTestRunner.class)
public class InsurancePolicyTest {
	private static final String SHIPPER = "{\"userID\": \"u9\", \"mobile\": \"13700137000\", \"userName\": \"Wang\","
			+ " \"companyInfo\": {\"companyID\": \"c9\", \"companyName\": \"Shipper Co\", \"orgType\": \"2091010\", \"taxCode\": \"91320000Y\", \"linkmanInfo\": {\"name\": \"Wang\"}}}";
	/** Dispatch p1 of batch PC1, not yet departed, for shipper Wang from Shanghai to Nanjing, driven by Li. */
	private static final String DISPATCH = "{\"dispatchID\": \"p1\", \"dispatchCode\": \"YD1\", \"dispatchBatchID\": \"b1\", \"dispatchBatchCode\": \"PC1\", \"dispatchStatus\": \"1141000\", \"companyID\": \"c1\","
			+ " \"vehicleAbstractInfo\": {\"carInfo\": {\"vehicleCode\": \"沪A12345\"}}, \"chiefDriverAbstractInfo\": {\"driverID\": \"d1\", \"userID\": \"u200\", \"name\": \"Li\", \"mobile\": \"13900139000\"},"
			+ " \"carrierInfo\": {\"userID\": \"u1\", \"companyInfo\": {\"companyID\": \"c1\"}}, \"trustorInfo\": " + SHIPPER + ","
			+ " \"consignorInfo\": {\"name\": \"Wang\", \"addressInfo\": {\"addressID\": \"a1\", \"cityCode\": \"310100\", \"cityName\": \"上海\", \"address\": \"Pudong Road 1\"}},"
			+ " \"consigneeInfo\": {\"name\": \"Zhao\", \"addressInfo\": {\"addressID\": \"a2\", \"cityCode\": \"320100\", \"cityName\": \"南京\", \"address\": \"Zhongshan Road 9\"}},"
			+ " \"arrCargoInfo\": [{\"cargoName\": \"Steel\", \"arrAmountInfo\": [{\"amountBizType\": 6, \"weight\": 12.0, \"weightUnit\": \"吨\"}]}]}";
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Zhang\","
				+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyName\": \"Niu Logistics\", \"companyType\": \"2541020\", \"orgType\": \"2091010\", \"taxCode\": \"91310000X\", \"linkmanInfo\": {\"name\": \"Zhang\"}},"
				+ " \"funcCodes\": [\"Q020320\", \"Q020290\", \"Q040010\"]}, " + SHIPPER + "],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}],"
				+ " \"xiaoniuDispatches\": [" + DISPATCH + "],"
				+ " \"xiaoniuCargoInsuranceRates\": [{\"cargoTypeRateID\": \"r1\", \"cargoTypeName\": \"普通货物\", \"premiumRate\": \"0.002\"}],"
				+ " \"xiaoniuVoyagesInsuranceRates\": [{\"voyagesInsuranceRateID\": \"v1\", \"indemnityLimit\": \"50\", \"premium\": \"300\"}],"
				+ " \"xiaoniuVoyagesInsuranceCargoTypes\": [{\"cargoTypeID\": \"t1\", \"cargoTypeDesc\": \"钢材\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void aPolicyIsTakenOutStaysUnpaidAndIsListed() {
		TransportSupport.signIn("t1");
		InsurancePolicyListActivity list = Robolectric.buildActivity(InsurancePolicyListActivity.class).setup().get();
		list.findViewById(R.id.btn_add_activity).performClick();
		DispatchListActivity dispatches = Robolectric.buildActivity(DispatchListActivity.class,
				TransportSupport.nextStarted(list, DispatchListActivity.class)).setup().get();
		ListView batches = ((PullToRefreshListView) dispatches.findViewById(R.id.dispatch_list)).getRefreshableView();
		waitFor(() -> dispatches.getListData().size() == 1);
		ListView batchDispatches = batches.getAdapter().getView(batches.getHeaderViewsCount(), null, batches).findViewById(R.id.dispatchlistView);
		batchDispatches.performItemClick(null, 0, 0);
		InsurancePolicyAddActivity add = Robolectric.buildActivity(InsurancePolicyAddActivity.class,
				TransportSupport.nextStarted(dispatches, InsurancePolicyAddActivity.class)).setup().get();
		TransportSupport.idle();
		add.findViewById(R.id.insuranceGoodsType).performClick();
		pickFirst(add);
		add.findViewById(R.id.bdPerson).performClick();
		pickFirst(add);
		((NiuItem) add.findViewById(R.id.Amount)).setEditContent("50000");
		assertEquals("100.00", ((NiuItem) add.findViewById(R.id.insurancePremium)).getExtContentText());
		add.findViewById(R.id.startTime).performClick();
		PopupWindow dateWheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		dateWheel.getContentView().findViewById(R.id.submit).performClick();
		add.findViewById(R.id.btnNext).performClick();

		Intent nextIntent = TransportSupport.nextStarted(add, InsurancePolicyAddNextActivity.class);
		InsurancePolicyAddNextActivity next = Robolectric.buildActivity(InsurancePolicyAddNextActivity.class, nextIntent).setup().get();
		NiuItem insured = next.findViewById(R.id.btbPerson);
		waitFor(() -> "Wang".equals(insured.getEditContent()));
		next.findViewById(R.id.btnPay).performClick();
		assertEquals("请输入必要的信息，并确保内容格式的正确性", ShadowToast.getTextOfLatestToast());
		next.findViewById(R.id.city).performClick();
		answerCity(next);
		((NiuItem) next.findViewById(R.id.cityAddress)).setEditContent("Pudong Road 8");
		next.findViewById(R.id.bdCity).performClick();
		answerCity(next);
		((NiuItem) next.findViewById(R.id.bdCityAddress)).setEditContent("Pudong Road 1");
		next.findViewById(R.id.bdInvoice).performClick();
		Intent invoiceIntent = TransportSupport.nextStarted(next, InsuranceInvoiceActivity.class);
		InsuranceInvoiceActivity invoice = Robolectric.buildActivity(InsuranceInvoiceActivity.class, invoiceIntent).setup().get();
		invoice.findViewById(R.id.invoiceRequest).performClick();
		HashMap<String, Object> plain = new HashMap<>();
		plain.put("dict_code", "1031050");
		plain.put("dict_name", "增值税普通发票");
		shadowOf(invoice).receiveResult(shadowOf(invoice).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("DICT_CHECKED_ITEM", plain));
		((NiuItem) invoice.findViewById(R.id.invoiceRise)).setEditContent("Niu Logistics");
		invoice.findViewById(R.id.btnPay).performClick();
		assertTrue(invoice.isFinishing());
		shadowOf(next).receiveResult(invoiceIntent, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
		next.findViewById(R.id.btnPay).performClick();

		Intent detailIntent = TransportSupport.nextStarted(next, InsurancePolicyDetailActivity.class);
		ActivityController<InsurancePolicyDetailActivity> controller = Robolectric.buildActivity(InsurancePolicyDetailActivity.class, detailIntent).setup();
		InsurancePolicyDetailActivity detail = controller.get();
		TextView status = detail.findViewById(R.id.status);
		waitFor(() -> "待支付".contentEquals(status.getText()));
		assertEquals("待支付", status.getText().toString());
		assertEquals("100.00元", ((NiuItem) detail.findViewById(R.id.premium)).getExtContentText());
		assertEquals("增值税普通发票", ((NiuItem) detail.findViewById(R.id.invoiceRequest)).getExtContentText());
		detail.findViewById(R.id.btnPay).performClick();
		Intent payPage = TransportSupport.nextStarted(detail, NewsActivity.class);
		assertTrue(payPage.getStringExtra("url").contains("/insurancePolicyPay/"));
		controller.pause().resume();
		waitFor(() -> "保单未支付".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("保单未支付", ShadowToast.getTextOfLatestToast());

		InsurancePolicyListActivity policies = Robolectric.buildActivity(InsurancePolicyListActivity.class).setup().get();
		ListView rows = ((PullToRefreshListView) policies.findViewById(R.id.dispatch_list)).getRefreshableView();
		waitFor(() -> policies.getListData().size() == 1);
		assertEquals(1, policies.getListData().size());
		policies.findViewById(R.id.btn_search_activity).performClick();
		Intent searchIntent = TransportSupport.nextStarted(policies, InsurancePolicySearchActivity.class);
		InsurancePolicySearchActivity search = Robolectric.buildActivity(InsurancePolicySearchActivity.class, searchIntent).setup().get();
		search.findViewById(R.id.OrderStatus).performClick();
		HashMap<String, Object> insured2 = new HashMap<>();
		insured2.put("dict_code", "2942030");
		insured2.put("dict_name", "已承保");
		shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("DICT_CHECKED_ITEM", insured2));
		search.findViewById(R.id.btnCommit).performClick();
		shadowOf(policies).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		TransportSupport.idle();
		assertEquals(0, policies.getListData().size());
		assertTrue(rows.getAdapter() != null);
	}

	/** Picks the first row of the picker the screen opened and hands its answer back. */
	private static void pickFirst(Activity screen) {
		Intent pickerIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
		Class<? extends Activity> type;
		try {
			type = Class.forName(pickerIntent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		Activity picker = Robolectric.buildActivity(type, pickerIntent).setup().get();
		RecyclerView rows = picker.findViewById(R.id.rv_form);
		rows.measure(0, 0);
		rows.layout(0, 0, 480, 800);
		shadowOf(Looper.getMainLooper()).idle();
		rows.getChildAt(0).performClick();
		assertTrue(picker.isFinishing());
		shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** The city picker answers Shanghai. */
	private static void answerCity(Activity screen) {
		shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("CITY_CODE", "310100").putExtra("CITES_NAME", "上海"));
	}
}
