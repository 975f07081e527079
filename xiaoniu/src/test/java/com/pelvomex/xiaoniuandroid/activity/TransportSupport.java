package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;

import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test plumbing for the order, dispatch and entrust jobs: the stand-in server with a logistics
 * company (c1: user u100 "Zhang", vehicle v1, driver d1 who is user u200) and the saved-token
 * start-up that signs a user in.
 */
final class TransportSupport {
	/** The company's vehicle v1 (a 30 t truck) with its default driver d1. */
	static final String VEHICLE = "{\"vehicleID\": \"v1\", \"companyID\": \"c1\", \"vehicleCode\": \"沪A12345\", \"free\": true, \"isCertification\": false, \"grossWeight\": 40.0, \"tare\": 10.0,"
			+ " \"vehicleMode\": \"1071000\", \"carInfo\": {\"vehicleCode\": \"沪A12345\", \"tonnage\": \"30\"}, \"carInfo2\": {\"vehicleCode\": \"沪A12345\", \"tonnage\": \"30\"},"
			+ " \"defaultDriverInfo\": {\"driverID\": \"d1\", \"name\": \"Li\", \"mobile\": \"13900139000\"}}";
	static final String SEED = "{\"xiaoniuUsers\": ["
			+ "{\"userID\": \"u100\", \"mobile\": \"13800138000\", \"password\": \"secret1\", \"userName\": \"Zhang\","
			+ " \"companyInfo\": {\"companyID\": \"c1\", \"companyName\": \"Niu Logistics\", \"companyType\": \"2541020\", \"orgType\": \"2091010\"},"
			+ " \"funcCodes\": [\"Q020010\", \"Q020020\", \"Q020090\", \"Q040010\", \"Q040030\", \"Q040040\", \"Q040060\"]},"
			+ "{\"userID\": \"u200\", \"mobile\": \"13900139000\", \"password\": \"secret2\", \"userName\": \"Li\", \"driverID\": \"d1\","
			+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\", \"companySettingInfo\": {}}, \"funcCodes\": [\"Q040010\", \"Q040030\", \"Q040040\"]}],"
			+ " \"xiaoniuSessions\": [{\"token\": \"t100\", \"userID\": \"u100\"}, {\"token\": \"t200\", \"userID\": \"u200\"}],"
			+ " \"xiaoniuVehicles\": [" + TransportSupport.VEHICLE + "],"
			+ " \"xiaoniuDrivers\": [{\"driverID\": \"d1\", \"companyID\": \"c1\", \"name\": \"Li\", \"mobile\": \"13900139000\"}]";

	private TransportSupport() {
	}

	/** An order o1 (code DD1) that shipper c9 gave to c1: 20 t of steel (its amount, type 2) from Shanghai to Nanjing, its settlement freight 6000 to confirm. */
	static final String ORDER = "\"xiaoniuOrders\": [{\"orderID\": \"o1\", \"orderCode\": \"DD1\", \"orderStatus\": \"1121010\","
			+ " \"trustorCompanyID\": \"c9\", \"carrierCompanyID\": \"c1\", \"valuationMode\": \"1131000\", \"orderType\": \"1191000\","
			+ " \"trustorInfo\": {\"companyInfo\": {\"companyID\": \"c9\", \"companyName\": \"Shipper Co\", \"orgType\": \"2091010\"}},"
			+ " \"carrierInfo\": {\"userID\": \"u100\", \"userName\": \"Zhang\", \"companyInfo\": {\"companyID\": \"c1\", \"orgType\": \"2091010\"}},"
			+ " \"consignorInfo\": {\"name\": \"Wang\", \"mobile\": \"13700137000\", \"addressInfo\": {\"cityCode\": \"310100\", \"cityName\": \"上海\", \"cityShortName\": \"上海\", \"address\": \"Pudong Road 1\"}},"
			+ " \"consigneeInfo\": {\"name\": \"Zhao\", \"mobile\": \"13600136000\", \"addressInfo\": {\"cityCode\": \"320100\", \"cityName\": \"南京\", \"cityShortName\": \"南京\", \"address\": \"Zhongshan Road 9\"}},"
			+ " \"arrCargoInfo\": [{\"cargoName\": \"Steel\", \"valuationMode\": \"1131000\", \"arrAmountInfo\": [{\"amountBizType\": 2, \"weight\": 20.0, \"weightUnit\": \"吨\", \"quantity\": 16, \"quantityUnit\": \"件\", \"volume\": 30.0, \"volumeUnit\": \"方\"}]}],"
			+ " \"deliveryMode\": {\"deliveryMode\": \"1011000\"}, \"arrPodType\": [], \"excuResultInfo\": {},"
			+ " \"settlementFreightInfo\": {\"total\": 6000, \"arrFeesInfo\": [{\"feesDesc\": \"运费\", \"subtotal\": \"6000\"}]}}]";

	/** Dispatch p1 of 12 t of order DD1 (what it carries, type 6) on vehicle v1, driver d1 (user u200), not yet departed; the carrier reports to the freight monitor. */
	static final String DISPATCH = "{\"dispatchID\": \"p1\", \"dispatchCode\": \"YD1\", \"dispatchBatchID\": \"b1\", \"dispatchBatchCode\": \"PC1\","
			+ " \"dispatchStatus\": \"1141000\", \"createTime\": \"2026-12-01 08:00:00\", \"orderID\": \"o1\", \"orderCode\": \"DD1\", \"companyID\": \"c1\", \"valuationMode\": \"1131000\","
			+ " \"vehicleAbstractInfo\": " + VEHICLE + ", \"chiefDriverAbstractInfo\": {\"driverID\": \"d1\", \"name\": \"Li\", \"mobile\": \"13900139000\"},"
			+ " \"trustorInfo\": {\"companyInfo\": {\"companyID\": \"c9\", \"companyName\": \"Shipper Co\"}},"
			+ " \"carrierInfo\": {\"userID\": \"u100\", \"companyInfo\": {\"companyID\": \"c1\", \"regulatorySecurity\": \"sec1\", \"regulatoryCode\": \"reg1\", \"whereToOpenSure\": \"1\"}},"
			+ " \"consignorInfo\": {\"name\": \"Wang\", \"addressInfo\": {\"cityCode\": \"310100\", \"cityName\": \"上海\", \"cityShortName\": \"上海\"}},"
			+ " \"consigneeInfo\": {\"name\": \"Zhao\", \"addressInfo\": {\"cityCode\": \"320100\", \"cityName\": \"南京\", \"cityShortName\": \"南京\"}},"
			+ " \"arrCargoInfo\": [{\"cargoName\": \"Steel\", \"valuationMode\": \"1131000\", \"arrAmountInfo\": [{\"amountBizType\": 6, \"weight\": 12.0, \"weightUnit\": \"吨\", \"quantity\": 10, \"volume\": 20.0}]}]}";

	static StubServer start(String... more) {
		StringBuilder seed = new StringBuilder(SEED);
		for (String part : more) {
			seed.append(", ").append(part);
		}
		StubServer server = StubServer.start(0, seed.append("}").toString());
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
		return server;
	}

	static void stop(StubServer server) {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	/** Starts the app with a saved token (t100 the company user, t200 the driver) until the main screen opens. */
	static void signIn(String token) {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Intent main = nextStarted(splash);
		assertNotNull(main);
	}

	/** The next screen the activity starts. */
	static Intent nextStarted(Activity activity) {
		return nextStarted(activity, null);
	}

	/** The next start of that screen (any screen when null); other starts are passed over. */
	static Intent nextStarted(Activity activity, Class<?> screen) {
		Intent[] next = new Intent[1];
		waitFor(() -> {
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null && started.getComponent() != null
					&& (screen == null || screen.getName().equals(started.getComponent().getClassName()))) {
				next[0] = started;
			}
			return next[0] != null;
		});
		assertNotNull(next[0]);
		return next[0];
	}

	/** Taps the field and, in the vehicle or driver picker it opens, the first row; the picker's answer goes back to the screen. */
	static void choose(Activity screen, int field, Class<? extends NiuListActivity> picker) {
		screen.findViewById(field).performClick();
		ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
		NiuListActivity list = Robolectric.buildActivity(picker, started.intent).setup().get();
		waitFor(() -> list.getListData().size() > 0);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.dispatch_list)).getRefreshableView();
		shadowOf(rows).performItemClick(1);
		shadowOf(screen).receiveResult(started.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
	}

	/** Lets the screen's first replies arrive. */
	static void idle() {
		long end = System.currentTimeMillis() + 1500;
		waitFor(() -> System.currentTimeMillis() > end);
	}

	/** Runs the main looper until the condition holds (the stand-in server's replies arrive there). */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
