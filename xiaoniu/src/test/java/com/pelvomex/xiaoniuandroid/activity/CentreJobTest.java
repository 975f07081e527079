package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** The company adds a centre, finds it by name, changes its contact and picks it. */
@RunWith(RobolectricTestRunner.class)
public class CentreJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = FleetSupport.start("\"xiaoniuCentres\": [{\"centreID\": \"e9\", \"companyID\": \"c1\", \"centreName\": \"North Hub\", \"arrCentreBizInfo\": [],"
				+ " \"addressInfo\": {\"cityCode\": \"110100\", \"cityShortName\": \"北京\", \"address\": \"Chaoyang Road 2\"}, \"linkmanInfo\": {\"name\": \"Zhou\", \"mobile\": \"13500135001\"}}]");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void centreIsAddedFoundChangedAndSelected() {
		CentreListActivity list = Robolectric.buildActivity(CentreListActivity.class).setup().get();
		list.findViewById(R.id.btn_add_activity).performClick();
		CentreAddActivity add = FleetSupport.open(list, CentreAddActivity.class);
		((NiuItem) add.findViewById(R.id.niAddCentreName)).setEditContent("Pudong Hub");
		FleetSupport.pick(add, R.id.niAddCentreCity, FleetSupport.city("310100", "上海"));
		FleetSupport.pick(add, R.id.niAddCentreType, FleetSupport.dict("2", "中转中心"));
		((NiuItem) add.findViewById(R.id.niAddCentreAddress)).setEditContent("Pudong Road 8");
		((NiuItem) add.findViewById(R.id.niAddCentreContacts)).setEditContent("Sun");
		((NiuItem) add.findViewById(R.id.niAddCentreMobile)).setEditContent("13500135000");
		add.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		CentreListActivity centres = Robolectric.buildActivity(CentreListActivity.class).setup().get();
		TransportSupport.waitFor(() -> centres.getListData().size() == 2);
		centres.findViewById(R.id.btn_search_activity).performClick();
		CentreSearchActivity search = FleetSupport.open(centres, CentreSearchActivity.class);
		((NiuItem) search.findViewById(R.id.CentreName)).setEditContent("Pudong");
		search.findViewById(R.id.btnCommit).performClick();
		centres.onActivityResult(14, Activity.RESULT_OK, shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> centres.getListData().size() == 1);
		assertEquals("Pudong Hub", ((CentreAbstractInfo) centres.getListData().get(0)).getCentreName());

		FleetSupport.tapRow(((PullToRefreshListView) centres.findViewById(R.id.centre_list)).getRefreshableView(), 1);
		CentreDetailActivity detail = FleetSupport.open(centres, CentreDetailActivity.class);
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		assertEquals("Sun", ((NiuItem) detail.findViewById(R.id.niCentreName)).getContentText());
		detail.findViewById(R.id.btn_edit_activity).performClick();
		CentreAddActivity edit = FleetSupport.open(detail, CentreAddActivity.class);
		assertEquals("Pudong Hub", ((NiuItem) edit.findViewById(R.id.niAddCentreName)).getEditContent());
		((NiuItem) edit.findViewById(R.id.niAddCentreContacts)).setEditContent("Qian");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals(2, server.store.all("xiaoniuCentres").size());
		assertEquals("Qian", Store.str(server.store.find("xiaoniuCentres", "centreName", "Pudong Hub").getAsJsonObject("linkmanInfo"), "name"));

		CentreSelectorActivity selector = Robolectric.buildActivity(CentreSelectorActivity.class).setup().get();
		ListView choices = selector.findViewById(R.id.listView);
		TransportSupport.waitFor(() -> choices.getAdapter().getCount() == 2);
		shadowOf(choices).performItemClick(0);
		assertEquals("Pudong Hub", ((CentreAbstractInfo) shadowOf(selector).getResultIntent().getSerializableExtra("CENTRE")).getCentreName());
	}

	@Test
	public void aChangedCentreKeepsItsBusinessTypes() {
		server.store.find("xiaoniuCentres", "centreID", "e9").addProperty("centreTypeID", "2");
		server.store.find("xiaoniuCentres", "centreID", "e9").add("arrCentreBizInfo",
				JsonParser.parseString("[{\"centreBizID\": \"3\", \"centreBiz\": \"仓储\"}]"));
		CentreDetailActivity detail = Robolectric.buildActivity(CentreDetailActivity.class,
				new Intent().putExtra("centreID", "e9").putExtra("centreName", "North Hub")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.btn_edit_activity).performClick();
		CentreAddActivity edit = FleetSupport.open(detail, CentreAddActivity.class);
		((NiuItem) edit.findViewById(R.id.niAddCentreContacts)).setEditContent("Qian");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals("[\"3\"]", server.store.find("xiaoniuCentres", "centreID", "e9").get("arrCentreBizID").toString());
	}
}
