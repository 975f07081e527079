package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;

import stubserver.Store;
import stubserver.StubServer;

/**
 * A logistics company creates an order (its consignor picked from its frequent parties), finds it in the order list (also by the list's more-search
 * and its delivery city) and opens its detail; writes a log on an order; sees its settlement freight and rejects it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		String other = TransportSupport.ORDER.substring(TransportSupport.ORDER.indexOf('{'), TransportSupport.ORDER.lastIndexOf(']'))
				.replace("o1", "o2").replace("DD1", "DD2").replace("310100", "330100").replace("上海", "杭州");
		server = TransportSupport.start(TransportSupport.ORDER.replaceFirst("\\[\\{", Matcher.quoteReplacement("[" + other + ", {")));
		TransportSupport.signIn("t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void createdOrderIsListedAndShown() {
		CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class).setup().get();
		pickFrequentConsignor(create);
		((NiuItem) create.findViewById(R.id.ConsigneeName)).setEditContent("Zhao");
		((NiuItem) create.findViewById(R.id.ConsigneeMobile)).setEditContent("13600136000");
		android.widget.LinearLayout cargo = create.findViewById(R.id.cargeInfoView);
		((NiuItem) cargo.getChildAt(0).findViewById(R.id.CargoName)).setEditContent("Steel");
		((NiuItem) cargo.getChildAt(0).findViewById(R.id.WeightOrVolume)).setEditContent("12");
		create.findViewById(R.id.btnCreateAdd).performClick();
		assertEquals("请输入必要的信息，并确保内容格式的正确性", ShadowToast.getTextOfLatestToast());
		pickAddress(create, R.id.ConsigneeCity, R.id.ConsigneeStreet, 10, "Zhongshan Road 9");   // 江苏省 南京市 市辖区
		assertEquals("江苏省南京市", ((NiuItem) create.findViewById(R.id.ConsigneeCity)).getContentText());
		assertTrue(ProfileTestSupport.reachable(create.findViewById(R.id.btnCreateAdd)));
		create.findViewById(R.id.btnCreateAdd).performClick();
		TransportSupport.waitFor(create::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
		JsonObject order = server.store.all("xiaoniuOrders").get(2);
		assertEquals(null, Store.str(order, "deliveryDate"));
		assertEquals(null, Store.str(order, "arrivalDate"));

		OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.order_list)).getRefreshableView();
		TransportSupport.waitFor(() -> list.getListData().size() > 0);
		assertEquals(3, list.getListData().size());
		shadowOf(rows).performItemClick(1);
		Intent detailIntent = TransportSupport.nextStarted(list);
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.order_details2_container_rsl).getVisibility() == View.VISIBLE);
		assertEquals("订单详情", ((TextView) detail.findViewById(R.id.activity_title)).getText().toString());
		assertEquals("江苏省南京市Zhongshan Road 9", ((TextView) detail.findViewById(R.id.ConsigneeAddress)).getText().toString());
		assertEquals("Steel", ((com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo) list.getListData().get(0)).getArrCargoInfo().get(0).getCargoName());
		assertEquals("Pudong Road 1", ((OrderAbstractInfo) list.getListData().get(0)).getConsignorInfo().getAddressInfo().getAddress());
		assertEquals("320101", ((OrderAbstractInfo) list.getListData().get(0)).getConsigneeInfo().getAddressInfo().getCityCode());
	}

	@Test
	public void moreSearchFiltersTheListByOrderCode() {
		OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		TransportSupport.waitFor(() -> list.getListData().size() == 2);
		assertTrue(ProfileTestSupport.reachable(list.findViewById(R.id.more_layout)));
		list.findViewById(R.id.more_layout).performClick();
		ShadowActivity.IntentForResult more = shadowOf(list).getNextStartedActivityForResult();
		HeaderMoreSearchActivity search = Robolectric.buildActivity(HeaderMoreSearchActivity.class, more.intent).setup().get();
		((NiuItem) search.findViewById(R.id.bill_number)).setEditContent("DD2");
		search.findViewById(R.id.btnQuery).performClick();
		shadowOf(list).receiveResult(more.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> list.getListData().size() == 1);
		assertEquals(1, list.getListData().size());
		assertEquals("DD2", ((OrderAbstractInfo) list.getListData().get(0)).getOrderCode());
	}

	@Test
	public void theDeliveryCityNarrowsTheList() {
		OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		TransportSupport.waitFor(() -> list.getListData().size() == 2);
		FleetSupport.pick(list, R.id.one_layout, FleetSupport.city("330100", "浙江省,杭州市"));
		TransportSupport.waitFor(() -> list.getListData().size() == 1);
		assertEquals(1, list.getListData().size());
		assertEquals("DD2", ((OrderAbstractInfo) list.getListData().get(0)).getOrderCode());
	}

	@Test
	public void logIsWrittenAndListed() {
		OrderDetailActivity detail = openDetail();
		detail.findViewById(R.id.logdeal).performClick();
		LogActivity log = Robolectric.buildActivity(LogActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
		TransportSupport.idle();
		((EditText) log.findViewById(R.id.log_content)).setText("Loaded at dock 3");
		log.findViewById(R.id.btn_save_activity).performClick();
		ListView rows = log.findViewById(R.id.com_log_list);
		TransportSupport.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("Loaded at dock 3", Store.str(server.store.all("xiaoniuLogs").get(0), "content"));
	}

	@Test
	public void settlementFreightIsShownAndRejected() {
		OrderDetailActivity detail = openDetail();
		NiuItem settlement = detail.findViewById(R.id.SettlementFreight);
		assertEquals(View.VISIBLE, settlement.getVisibility());
		settlement.performClick();
		FreightActivity freight = Robolectric.buildActivity(FreightActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
		assertTrue(((NiuItem) freight.findViewById(R.id.Total)).getExtContentText().endsWith("6000.00"));
		assertTrue(ProfileTestSupport.reachable(freight.findViewById(R.id.Total)));

		detail.findViewById(R.id.btn_not_agree_closing).performClick();
		ShadowActivity.IntentForResult rejecting = shadowOf(detail).getNextStartedActivityForResult();
		SettlementRejectActivity reject = Robolectric.buildActivity(SettlementRejectActivity.class, rejecting.intent).setup().get();
		reject.findViewById(R.id.btnReject).performClick();
		assertEquals("请填写结算驳回的理由!", ShadowToast.getTextOfLatestToast());
		((EditText) reject.findViewById(R.id.context)).setText("Fee too high");
		reject.findViewById(R.id.btnReject).performClick();
		TransportSupport.waitFor(reject::isFinishing);
		shadowOf(detail).receiveResult(rejecting.intent, shadowOf(reject).getResultCode(), shadowOf(reject).getResultIntent());
		TransportSupport.waitFor(() -> settlement.getVisibility() == View.GONE);
		assertEquals(View.GONE, settlement.getVisibility());
		assertEquals("Fee too high", Store.str(server.store.find("xiaoniuOrders", "orderID", "o1"), "settlementRejectDesc"));
	}

	@Test
	public void aClosedOrderOpensWithoutTheRatingScreen() {
		server.store.find("xiaoniuOrders", "orderID", "o1").addProperty("orderStatus", "1121060");
		OrderDetailActivity detail = openDetail();
		assertNull(shadowOf(detail).getNextStartedActivity());
	}

	@Test
	public void aContractPriceThatIsNoNumberIsRefused() {
		OrderContractActivity contract = Robolectric.buildActivity(OrderContractActivity.class, new Intent().putExtra("weightOrVolume", "30")).setup().get();
		((NiuItem) contract.findViewById(R.id.Price)).setEditContent(".");
		contract.findViewById(R.id.btnGo).performClick();
		assertFalse(contract.isFinishing());
		assertEquals("请填写正确的价格", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aWeightThatIsOnlyAPointCountsAsNoWeight() {
		CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class).setup().get();
		android.widget.LinearLayout cargo = create.findViewById(R.id.cargeInfoView);
		((NiuItem) cargo.getChildAt(0).findViewById(R.id.WeightOrVolume)).setEditContent(".");
		create.findViewById(R.id.OrderContract).performClick();
		assertEquals("请填写重量", ShadowToast.getTextOfLatestToast());
	}

	private static OrderDetailActivity openDetail() {
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, new Intent().putExtra("orderID", "o1")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.order_details2_container_rsl).getVisibility() == View.VISIBLE);
		return detail;
	}

	/**
	 * The consignor is picked from the company's frequent parties (those of its orders, each once: Wang in Hangzhou,
	 * Zhao, Wang in Shanghai), searched by his mobile: Wang in Shanghai, Pudong Road 1.
	 */
	private static void pickFrequentConsignor(CreateNewOrderActivity create) {
		create.findViewById(R.id.ConsignerCompany).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
		FrequentAddressActivity frequent = Robolectric.buildActivity(FrequentAddressActivity.class, picker.intent).setup().get();
		ListView rows = frequent.findViewById(R.id.listView);
		TransportSupport.waitFor(() -> rows.getAdapter().getCount() == 3);
		assertEquals(3, rows.getAdapter().getCount());
		frequent.findViewById(R.id.btn_search_activity).performClick();
		ShadowActivity.IntentForResult searching = shadowOf(frequent).getNextStartedActivityForResult();
		FrequentAddressSearchActivity search = Robolectric.buildActivity(FrequentAddressSearchActivity.class, searching.intent).setup().get();
		((NiuItem) search.findViewById(R.id.linkmanMobile)).setEditContent("13700137000");
		search.findViewById(R.id.btnCommit).performClick();
		shadowOf(frequent).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> rows.getAdapter().getCount() == 2);
		assertEquals("上海Pudong Road 1", ((TextView) rows.getChildAt(1).findViewById(R.id.contactAddress)).getText().toString());
		shadowOf(rows).performItemClick(1);
		shadowOf(create).receiveResult(picker.intent, shadowOf(frequent).getResultCode(), shadowOf(frequent).getResultIntent());
	}

	/**
	 * In the city picker the province (its place after 全国), its first city and that city's first row are tapped;
	 * the street is typed in the street picker (LocalDataActivity) and confirmed.
	 */
	private static void pickAddress(CreateNewOrderActivity create, int city, int street, int province, String address) {
		create.findViewById(city).performClick();
		ShadowActivity.IntentForResult picking = shadowOf(create).getNextStartedActivityForResult();
		CitySelectorActivity cities = Robolectric.buildActivity(CitySelectorActivity.class, picking.intent).setup().get();
		for (int row : new int[] {province, 1, 1}) {
			shadowOf(Looper.getMainLooper()).idle();
			shadowOf((ListView) ((ViewGroup) cities.findViewById(R.id.city_fragment_container)).getChildAt(0)).performItemClick(row);
		}
		shadowOf(create).receiveResult(picking.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		create.findViewById(street).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
		LocalDataActivity local = Robolectric.buildActivity(LocalDataActivity.class, picker.intent).setup().get();
		((EditText) local.findViewById(R.id.edit)).setText(address);
		local.findViewById(R.id.btn_ok_activity).performClick();
		shadowOf(create).receiveResult(picker.intent, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
	}
}
