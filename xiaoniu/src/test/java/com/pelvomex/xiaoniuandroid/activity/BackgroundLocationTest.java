package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.pelvomex.xiaoniuandroid.AppConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.services.LocationOpenApiServices;
import com.pelvomex.xiaoniuandroid.services.NiuServices;
import com.pelvomex.xiaoniuandroid.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The driver on the way opens the app: the main screen starts the location report (at the interval
 * the server's locate command left) and the freight monitor's report for his departed dispatch;
 * both send his position (903).
 */
@RunWith(RobolectricTestRunner.class)
// the services read the clock of the main looper, so the monitor's 250 s interval passes at once
@Config(instrumentedPackages = "com.pelvomex.xiaoniuandroid.services")
public class BackgroundLocationTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start(TransportSupport.ORDER, "\"xiaoniuDispatches\": ["
				+ TransportSupport.DISPATCH.replace("\"dispatchStatus\": \"1141000\"", "\"dispatchStatus\": \"1141010\"") + "]");
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t200");
		SharedPreferencesUtils command = new SharedPreferencesUtils(RuntimeEnvironment.getApplication(), AppConfig.NIU_DATA_BETWEEN_SERVICE);
		command.saveSharedPreferences("interval", 60000L);
		command.saveSharedPreferences("precision", 100L);
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void theMainScreenStartsBothReportsWhichSendThePosition() {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
				Manifest.permission.READ_EXTERNAL_STORAGE);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash, NewMainActivity.class)).setup();
		Map<String, Intent> started = new HashMap<>();
		TransportSupport.waitFor(() -> {
			for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
				started.put(i.getComponent().getClassName(), i);
			}
			return started.containsKey(LocationOpenApiServices.class.getName());
		});

		NiuServices report = Robolectric.buildService(NiuServices.class, started.get(NiuServices.class.getName())).create().startCommand(0, 1).get();
		AMapLocationClientOption option = ReflectionHelpers.getField(report, "mLocationOption");
		assertEquals(60000L, option.getInterval());
		report.onLocationChanged(here());
		TransportSupport.waitFor(() -> server.store.all("xiaoniuLocations").size() == 1);

		Intent monitor = started.get(LocationOpenApiServices.class.getName());
		assertEquals(250000L, monitor.getLongExtra("interval", 0));
		LocationOpenApiServices platform = Robolectric.buildService(LocationOpenApiServices.class, monitor).create().startCommand(0, 1).get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250001));
		platform.onLocationChanged(here());
		TransportSupport.waitFor(() -> server.store.all("xiaoniuLocations").size() == 2);

		assertNotNull(server.store.find("xiaoniuLocations", "deviceCode", "13900139000"));
		assertEquals("PC1", Store.str(server.store.all("xiaoniuLocations").get(1), "waybillNumber"));
		assertEquals("121.5", Store.str(server.store.all("xiaoniuLocations").get(1), "longitude"));
	}

	private static AMapLocation here() {
		AMapLocation here = new AMapLocation("gps");
		here.setLongitude(121.5);
		here.setLatitude(31.2);
		here.setAdCode("310115");
		here.setAddress("Pudong Road 1");
		return here;
	}
}
