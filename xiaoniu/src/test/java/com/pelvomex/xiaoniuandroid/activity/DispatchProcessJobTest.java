package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.services.LocationOpenApiServices;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The driver departs with his dispatch (location reporting starts) and has it signed for with the
 * receipt photo his company asks for (reporting stops).
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchProcessJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start(TransportSupport.ORDER, "\"xiaoniuDispatches\": [" + TransportSupport.DISPATCH + "]",
				"\"xiaoniuPhotoSettings\": [{\"companyID\": \"c2\", \"documentType\": \"4550020\", \"arrPhotoInfo\": [{\"field\": \"回单\", \"seq\": \"1\", \"required\": true}]}]");
		TransportSupport.signIn("t200");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void departThenSign() throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		DispatchProcessActivity depart = process(607, null);
		TransportSupport.waitFor(() -> "1141010".equals(status()));
		assertEquals("1141010", status());
		Intent[] next = new Intent[1]; // the reply that starts it may come after the server has stored the status;
		// the location SDK's own service, started as the screen locates, is passed over
		TransportSupport.waitFor(() -> (next[0] = shadowOf(app).getNextStartedService()) != null
				&& !next[0].getComponent().getClassName().equals("com.amap.api.location.APSService"));
		assertEquals(LocationOpenApiServices.class.getName(), next[0].getComponent().getClassName());

		process(609, ProfileTestSupport.photo());
		TransportSupport.waitFor(() -> "1141030".equals(status()));
		assertEquals("1141030", status());
		assertNotNull(Store.str(server.store.find("xiaoniuDispatches", "dispatchID", "p1").getAsJsonArray("arrOtherPhotoInfo").get(0).getAsJsonObject(), "otherPhotoUrl"));
		Intent[] stopped = new Intent[1]; // the reply that stops it may come after the server has stored the status
		TransportSupport.waitFor(() -> (stopped[0] = shadowOf(app).getNextStoppedService()) != null);
		assertEquals(LocationOpenApiServices.class.getName(), stopped[0].getComponent().getClassName());
	}

	@Test
	public void signWithoutTheReceiptPhotoAsksForIt() {
		process(609, null);
		assertEquals("请上传回单照片", ShadowToast.getTextOfLatestToast());
		assertEquals("1141000", status());
	}

	@Test
	public void departWithoutAgreeingAsksForTheAgreement() {
		open(TransportSupport.DISPATCH, 607, null, false).findViewById(R.id.btnOK).performClick();
		assertEquals("请阅读并同意运输服务结算协议", ShadowToast.getTextOfLatestToast());
		TransportSupport.idle();
		assertEquals("1141000", status());
	}

	@Test
	public void departToAConsigneeWithoutAddress() {
		open(TransportSupport.DISPATCH.replace("\"name\": \"Zhao\", \"addressInfo\"", "\"name\": \"Zhao\", \"noAddressInfo\""), 607, null, true)
				.findViewById(R.id.btnOK).performClick();
		TransportSupport.waitFor(() -> "1141010".equals(status()));
		assertEquals("1141010", status());
	}

	@Test
	public void signFromAConsignorWithoutAddressAsksForTheReceiptPhoto() {
		open(TransportSupport.DISPATCH.replace("\"name\": \"Wang\", \"addressInfo\"", "\"name\": \"Wang\", \"noAddressInfo\""), 609, null, true)
				.findViewById(R.id.btnOK).performClick();
		assertEquals("请上传回单照片", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void formStaysLockedWhileTheCheckedShipmentIsSubmitted() {
		DispatchProcessActivity screen = open(TransportSupport.DISPATCH, 607, null, true);
		screen.setResultJsonData(JsonParser.parseString("{\"body\": {\"code\": 0, \"desc\": \"成功\","
				+ " \"content\": {\"alctShipmentsInfo\": {\"shipmentCode\": \"YD1\"}}}}").getAsJsonObject(), 3020);
		assertFalse(screen.findViewById(R.id.btnOK).isClickable());
		TransportSupport.waitFor(() -> "1141010".equals(status()));
	}

	@Test
	public void failedShipmentCheckOffersToGoOn() {
		DispatchProcessActivity screen = open(TransportSupport.DISPATCH, 607, null, true);
		screen.setResultJsonData(null, 3020);
		assertEquals("该单据暂没上传到安联，", AccountScreens.dialogText(ShadowDialog.getLatestDialog()));
	}

	/** The process screen as the dispatch detail opens it, at a located place, agreement ticked, submitted. */
	private DispatchProcessActivity process(int service, String photo) {
		DispatchProcessActivity screen = open(TransportSupport.DISPATCH, service, photo, true);
		screen.findViewById(R.id.btnOK).performClick();
		return screen;
	}

	/** The process screen for the given dispatch, at a located place, filled in but not submitted. */
	private DispatchProcessActivity open(String dispatchJson, int service, String photo, boolean agree) {
		DispatchInfo2 dispatch = new Gson().fromJson(dispatchJson, DispatchInfo2.class);
		DispatchProcessActivity screen = Robolectric.buildActivity(DispatchProcessActivity.class, new Intent()
				.putExtra("SERVICE", service).putExtra("dispatchInfo", dispatch).putExtra("fromScan", false)).setup().get();
		TransportSupport.idle();
		AMapLocation here = new AMapLocation("gps");
		here.setLongitude(121.5);
		here.setLatitude(31.2);
		here.setAdCode("310115");
		here.setAddress("Pudong Road 1");
		screen.onLocationChanged(here);
		if (photo != null) {
			LinearLayout rows = screen.findViewById(R.id.expandLl);
			rows.getChildAt(0).findViewById(R.id.iv).performClick();
			screen.onActivityResult(100, Activity.RESULT_OK, ProfileTestSupport.picked(photo));
			TransportSupport.waitFor(() -> !server.store.all("xiaoniuFiles").isEmpty());
			TransportSupport.idle();
		}
		((NiuItem) screen.findViewById(R.id.WeightOrVolume)).setEditContent("12");
		if (service == 609) {
			((NiuItem) screen.findViewById(R.id.Quantity)).setEditContent("10");
		}
		TransportSupport.waitFor(() -> screen.findViewById(R.id.ds_layout).getVisibility() == View.VISIBLE);
		if (agree) {
			screen.findViewById(R.id.ds).performClick();
		}
		return screen;
	}

	private String status() {
		return Store.str(server.store.find("xiaoniuDispatches", "dispatchID", "p1"), "dispatchStatus");
	}
}
