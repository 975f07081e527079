package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

/** The company adds a driver, finds him by name, changes his ID number and picks him for a dispatch. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = FleetSupport.start("\"xiaoniuDrivers\": [{\"driverID\": \"d1\", \"companyID\": \"c1\", \"name\": \"Li\", \"mobile\": \"13900139000\"}]");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void driverIsAddedFoundChangedAndSelected() {
		DriverListActivity list = Robolectric.buildActivity(DriverListActivity.class).setup().get();
		list.findViewById(R.id.btn_add_activity).performClick();
		DriverAddActivity add = FleetSupport.open(list, DriverAddActivity.class);
		((NiuItem) add.findViewById(R.id.niDriverName)).setEditContent("Wang Wu");
		((NiuItem) add.findViewById(R.id.niDriverMobile)).setEditContent("13700137001");
		((NiuItem) add.findViewById(R.id.niDriverIdNumber)).setEditContent("310101199001011234");
		add.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		DriverListActivity drivers = Robolectric.buildActivity(DriverListActivity.class).setup().get();
		TransportSupport.waitFor(() -> drivers.getListData().size() == 2);
		drivers.findViewById(R.id.btn_search_activity).performClick();
		DriverSearchActivity search = FleetSupport.open(drivers, DriverSearchActivity.class);
		((NiuItem) search.findViewById(R.id.DriverName)).setEditContent("Wang");
		search.findViewById(R.id.btnCommit).performClick();
		drivers.onActivityResult(13, Activity.RESULT_OK, shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> drivers.getListData().size() == 1);
		assertEquals("Wang Wu", ((DriverAbstractInfo) drivers.getListData().get(0)).getName());

		ListView rows = ((PullToRefreshListView) drivers.findViewById(R.id.driver_list)).getRefreshableView();
		FleetSupport.tapRow(rows, 1);
		DriverDetailActivity detail = FleetSupport.open(drivers, DriverDetailActivity.class);
		TransportSupport.waitFor(() -> detail.findViewById(R.id.btnEdit).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.btnEdit).performClick();
		DriverAddActivity edit = FleetSupport.open(detail, DriverAddActivity.class);
		NiuItem idNumber = edit.findViewById(R.id.niDriverIdNumber);
		TransportSupport.waitFor(() -> "310101199001011234".equals(idNumber.getEditContent()));
		idNumber.setEditContent("310101199001015678");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals("310101199001015678", Store.str(server.store.find("xiaoniuDrivers", "name", "Wang Wu"), "idNumber"));

		DriverSelectorActivity selector = Robolectric.buildActivity(DriverSelectorActivity.class).setup().get();
		ListView choices = selector.findViewById(R.id.listView);
		TransportSupport.waitFor(() -> choices.getAdapter().getCount() == 2);
		shadowOf(choices).performItemClick(1);
		assertEquals("Wang Wu", ((DriverAbstractInfo) shadowOf(selector).getResultIntent().getSerializableExtra("DRIVER")).getName());
	}

	/** The driver's mobile number in his detail is a link that dials it. */
	@Test
	public void theDetailLinksTheMobileNumber() {
		DriverDetailActivity detail = Robolectric.buildActivity(DriverDetailActivity.class,
				new Intent().putExtra("driverID", "d1")).setup().get();
		NiuItem mobile = detail.findViewById(R.id.Mobile);
		TransportSupport.waitFor(() -> "13900139000".equals(mobile.getExtContentText()));
		CharSequence text = ((TextView) mobile._extContent).getText();
		assertTrue(text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length == 1);
	}
}
