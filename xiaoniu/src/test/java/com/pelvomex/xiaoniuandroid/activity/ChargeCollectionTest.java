package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.meTab;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/**
 * A driver sees his balances on the Me tab, sets a freight collector for a shipper (freight
 * collection → by shipper → add → shipper → collector) and removes the setting again; and sets one
 * for the vehicle he drives (by vehicle → add → vehicle → collector).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeCollectionTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li\", \"driverID\": \"d1\","
				+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\", \"orgType\": \"2091020\"}, \"funcCodes\": [\"Q080500\", \"Q081010\"],"
				+ " \"fundsBookInformation\": [{\"platformId\": \"p1\", \"fundAccountNo\": \"A001\"}], \"transferAuth\": [\"nongshang\"]}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}], \"xiaoniuDrivers\": [{\"driverID\": \"d1\", \"name\": \"Li\"}],"
				+ " \"xiaoniuCompanySettings\": [{\"companyID\": \"c2\", \"freightSettleSwitch\": \"1\"}],"
				+ " \"xiaoniuCompanies\": [{\"companyID\": \"c9\", \"companyName\": \"Shipper Co\", \"companyType\": \"2541010\", \"linkmanInfo\": {\"name\": \"Wang\", \"mobile\": \"13700137000\"}}],"
				+ " \"xiaoniuCollectionAccounts\": [{\"userID\": \"u7\", \"userName\": \"Zhou\", \"mobile\": \"13700000007\", \"companyID\": \"c7\", \"companyName\": \"Zhou Freight\", \"collectionAccountType\": \"4500010\"}],"
				+ " \"xiaoniuVasAccounts\": [{\"companyID\": \"c2\", \"totalAccountBalance\": \"88.50\", \"url\": \"vas/account\"}],"
				+ " \"xiaoniuBankAccounts\": [{\"platformId\": \"p1\", \"fundAccountNo\": \"A001\", \"balance\": \"1200.50\", \"url\": \"nsBank/account\"}],"
				+ " \"xiaoniuVehicles\": [{\"vehicleID\": \"v5\", \"companyID\": \"c9\", \"vehicleCode\": \"沪D55555\", \"vehicleMode\": \"1071000\", \"free\": true,"
				+ " \"isCertification\": false, \"needCertification\": false, \"carInfo\": {\"vehicleCode\": \"沪D55555\"}, \"defaultDriverInfo\": {\"driverID\": \"d1\", \"name\": \"Li\"}}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theDriverSetsAndRemovesACollectorForAShipper() {
		NewMainActivity main = signIn();
		View me = meTab(main);
		TextView balance = me.findViewById(R.id.accountBalance);
		TextView freight = me.findViewById(R.id.freightCollectionItem).findViewById(R.id.tv2);
		waitFor(() -> balance.getVisibility() == View.VISIBLE && "未设置".contentEquals(freight.getText()));
		assertEquals("账户余额：¥1,200.50", balance.getText().toString());
		assertEquals("¥88.50", ((TextView) me.findViewById(R.id.capitalAccountItem).findViewById(R.id.tv2)).getText().toString());

		me.findViewById(R.id.freightCollectionItem).performClick();
		ChargeCollectionTypeActivity type = build(main, ChargeCollectionTypeActivity.class);
		type.findViewById(R.id.charge_collection_type).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
		assertEquals(100, shadowOf(type).getResultCode());
		ChargeCollectionListActivity list = build(type, ChargeCollectionListActivity.class);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.driver_list)).getRefreshableView();

		list.findViewById(R.id.AddNewMember).performClick();
		Intent addIntent = TransportSupport.nextStarted(list, ChargeCollectionAddListActivity.class);
		ChargeCollectionAddListActivity add = Robolectric.buildActivity(ChargeCollectionAddListActivity.class, addIntent).setup().get();
		ListView shippers = ((PullToRefreshListView) add.findViewById(R.id.driver_list)).getRefreshableView();
		waitFor(() -> rowCount(shippers) > 0);
		assertEquals("Shipper Co", ((TextView) shippers.getAdapter().getView(1, null, shippers).findViewById(R.id.company_name)).getText().toString());
		shadowOf(shippers).performItemClick(1);
		Intent settingIntent = pickCollector(add);
		shadowOf(add).receiveResult(settingIntent, Activity.RESULT_OK, new Intent());
		assertTrue(add.isFinishing());
		shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, new Intent());
		waitFor(() -> rowCount(rows) > 0);
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("Shipper Co", ((TextView) row.findViewById(R.id.company_name)).getText().toString());
		assertEquals("Zhou", ((TextView) row.findViewById(R.id.collection_name)).getText().toString());
		assertEquals("4510020", Store.str(server.store.find("xiaoniuDrivers", "driverID", "d1"), "chargeCollectionType"));

		row.findViewById(R.id.tvDel).performClick();
		waitFor(() -> rowCount(rows) == 0);
		assertTrue(server.store.all("xiaoniuChargeCollections").isEmpty());
	}

	@Test
	public void theDriverSetsACollectorForHisVehicle() {
		NewMainActivity main = signIn();
		View me = meTab(main);
		waitFor(() -> "未设置".contentEquals(((TextView) me.findViewById(R.id.freightCollectionItem).findViewById(R.id.tv2)).getText()));
		me.findViewById(R.id.freightCollectionItem).performClick();
		ChargeCollectionTypeActivity type = build(main, ChargeCollectionTypeActivity.class);
		type.findViewById(R.id.charge_collection_type).performClick();
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		ChargeCollectionListActivity list = build(type, ChargeCollectionListActivity.class);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.driver_list)).getRefreshableView();

		list.findViewById(R.id.AddNewMember).performClick();
		Intent searchIntent = TransportSupport.nextStarted(list, VehicleListSearchActivity.class);
		VehicleListSearchActivity search = Robolectric.buildActivity(VehicleListSearchActivity.class, searchIntent).setup().get();
		ListView vehicles = ((PullToRefreshListView) search.findViewById(R.id.driver_list)).getRefreshableView();
		waitFor(() -> rowCount(vehicles) > 0);
		shadowOf(vehicles).performItemClick(1);
		shadowOf(search).receiveResult(pickCollector(search), Activity.RESULT_OK, new Intent());
		assertTrue(search.isFinishing());
		shadowOf(list).receiveResult(searchIntent, Activity.RESULT_OK, new Intent());
		waitFor(() -> rowCount(rows) > 0);
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("沪D55555", ((TextView) row.findViewById(R.id.vehicle_code)).getText().toString());
		assertEquals("代收人：Zhou", ((TextView) row.findViewById(R.id.collection_name)).getText().toString());
	}

	/** On the collector screen the shipper or vehicle opened, the first collector is picked and confirmed; the screen's intent. */
	private static Intent pickCollector(Activity from) {
		Intent settingIntent = TransportSupport.nextStarted(from, ChargeCollectionPersonSettingActivity.class);
		ChargeCollectionPersonSettingActivity setting = Robolectric.buildActivity(ChargeCollectionPersonSettingActivity.class, settingIntent).setup().get();
		ListView collectors = ((PullToRefreshListView) setting.findViewById(R.id.driver_list)).getRefreshableView();
		waitFor(() -> rowCount(collectors) > 0);
		shadowOf(collectors).performItemClick(1);
		setting.findViewById(R.id.okLl).performClick();
		waitFor(setting::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
		return settingIntent;
	}

	/** The list's rows without the pull-to-refresh indicator rows. */
	private static int rowCount(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static <T extends Activity> T build(Activity from, Class<T> screen) {
		return Robolectric.buildActivity(screen, TransportSupport.nextStarted(from, screen)).setup().get();
	}
}
