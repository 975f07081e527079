package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** A logistics company creates an order, finds it in the order list and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start();
		TransportSupport.signIn("t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void createdOrderIsListedAndShown() {
		CreateNewOrderActivity create = Robolectric.buildActivity(CreateNewOrderActivity.class).setup().get();
		((NiuItem) create.findViewById(R.id.ConsignorName)).setEditContent("Wang");
		((NiuItem) create.findViewById(R.id.ConsignorMobile)).setEditContent("13700137000");
		pickAddress(create, R.id.ConsignorStreet, "310100", "上海", "Pudong Road 1");
		((NiuItem) create.findViewById(R.id.ConsigneeName)).setEditContent("Zhao");
		((NiuItem) create.findViewById(R.id.ConsigneeMobile)).setEditContent("13600136000");
		pickAddress(create, R.id.ConsigneeStreet, "320100", "南京", "Zhongshan Road 9");
		android.widget.LinearLayout cargo = create.findViewById(R.id.cargeInfoView);
		((NiuItem) cargo.getChildAt(0).findViewById(R.id.CargoName)).setEditContent("Steel");
		((NiuItem) cargo.getChildAt(0).findViewById(R.id.WeightOrVolume)).setEditContent("12");
		create.findViewById(R.id.btnCreateAdd).performClick();
		TransportSupport.waitFor(create::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());

		OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.order_list)).getRefreshableView();
		TransportSupport.waitFor(() -> list.getListData().size() > 0);
		assertEquals(1, list.getListData().size());
		shadowOf(rows).performItemClick(1);
		Intent detailIntent = TransportSupport.nextStarted(list);
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.order_details2_container_rsl).getVisibility() == android.view.View.VISIBLE);
		assertEquals("Steel", ((com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo) list.getListData().get(0)).getArrCargoInfo().get(0).getCargoName());
	}

	/** The street picker (LocalDataActivity) returns an address with its city. */
	private static void pickAddress(CreateNewOrderActivity create, int street, String cityCode, String city, String address) {
		create.findViewById(street).performClick();
		ShadowActivity.IntentForResult picker = shadowOf(create).getNextStartedActivityForResult();
		LocalAddressInfo info = new LocalAddressInfo();
		info.setCityCode(cityCode);
		info.setCityName(city);
		info.setAddress(address);
		shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("LocalAddressInfo", info));
	}
}
