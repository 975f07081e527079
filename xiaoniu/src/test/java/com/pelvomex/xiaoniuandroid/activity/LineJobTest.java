package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** The company adds a line, finds it by departure city, changes its price and makes an order of it that names the line. */
@RunWith(RobolectricTestRunner.class)
public class LineJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = FleetSupport.start("\"xiaoniuLines\": [{\"lineID\": \"l9\", \"companyID\": \"c1\", \"deliveryCity\": \"北京\", \"destinationCity\": \"广州\", \"heavyPrice\": 280, \"lightPrice\": 90,"
				+ " \"userAbstractInfo\": {\"userID\": \"u100\", \"companyAbstractInfo\": {\"companyID\": \"c1\", \"certificationStatus\": 0}}}]");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void lineIsAddedFoundChangedAndSelected() {
		LineListActivity list = Robolectric.buildActivity(LineListActivity.class).setup().get();
		list.findViewById(R.id.btn_add_activity).performClick();
		LineAddActivity add = FleetSupport.open(list, LineAddActivity.class);
		FleetSupport.pick(add, R.id.niDepart, FleetSupport.city("310100", "上海"));
		FleetSupport.pick(add, R.id.niArrive, FleetSupport.city("320100", "南京"));
		FleetSupport.pick(add, R.id.niTransportMode, FleetSupport.dict("1", "公路"));
		FleetSupport.pick(add, R.id.niTimeType, FleetSupport.dict("1", "普通"));
		((NiuItem) add.findViewById(R.id.niHeavyCargoUnitPrice)).setEditContent("300");
		add.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		LineListActivity lines = Robolectric.buildActivity(LineListActivity.class).setup().get();
		TransportSupport.waitFor(() -> lines.getListData().size() == 2);
		lines.findViewById(R.id.btn_search_activity).performClick();
		LineSearchActivity search = FleetSupport.open(lines, LineSearchActivity.class);
		FleetSupport.pick(search, R.id.Depart, FleetSupport.city("310100", "上海"));
		search.findViewById(R.id.btnCommit).performClick();
		lines.onActivityResult(16, Activity.RESULT_OK, shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> lines.getListData().size() == 1);
		assertEquals("南京", ((LineAbstractInfo) lines.getListData().get(0)).getDestinationCity());

		FleetSupport.tapRow(((PullToRefreshListView) lines.findViewById(R.id.line_list)).getRefreshableView(), 1);
		LineDetailActivity detail = FleetSupport.open(lines, LineDetailActivity.class);
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.btnModify).performClick();
		LineAddActivity edit = FleetSupport.open(detail, LineAddActivity.class);
		((NiuItem) edit.findViewById(R.id.niHeavyCargoUnitPrice)).setEditContent("320");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals(2, server.store.all("xiaoniuLines").size());
		assertEquals("320", Store.str(server.store.find("xiaoniuLines", "destinationCity", "南京"), "heavyPrice"));

		detail.findViewById(R.id.btnGo).performClick();
		OrderAddActivity order = FleetSupport.open(detail, OrderAddActivity.class);
		assertEquals("上海", ((NiuItem) order.findViewById(R.id.ConsignorCity)).getContentText());
		order.findViewById(R.id.btnCreateAdd).performClick();
		TransportSupport.waitFor(order::isFinishing);
		assertEquals(Store.str(server.store.find("xiaoniuLines", "destinationCity", "南京"), "lineID"), Store.str(server.store.all("xiaoniuOrders").get(0), "lineID"));
	}
}
