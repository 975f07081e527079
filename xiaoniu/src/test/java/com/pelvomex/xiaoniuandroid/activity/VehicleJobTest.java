package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The company adds a vehicle, finds it in its vehicle list, changes it and picks it for a dispatch. */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = FleetSupport.start("\"xiaoniuVehicles\": [{\"vehicleID\": \"v9\", \"companyID\": \"c1\", \"vehicleCode\": \"沪C11111\","
				+ " \"vehicleMode\": \"1071000\", \"free\": true, \"isCertification\": false, \"needCertification\": false, \"carInfo\": {\"vehicleCode\": \"沪C11111\"}}, "
				+ toNanjing("v8", "沪C22222", "30") + ", " + toNanjing("v7", "沪C33333", "10") + "]",
				"\"xiaoniuDicts\": [{\"type\": \"division\", \"id\": \"320100\", \"name\": \"江苏省,南京市\"}]");
	}

	/** A truck of the company that runs to Nanjing. */
	private static String toNanjing(String id, String plate, String tonnage) {
		return "{\"vehicleID\": \"" + id + "\", \"companyID\": \"c1\", \"vehicleCode\": \"" + plate + "\", \"vehicleMode\": \"1071000\", \"free\": true,"
				+ " \"isCertification\": false, \"needCertification\": false, \"carInfo\": {\"vehicleCode\": \"" + plate + "\", \"tonnage\": \"" + tonnage + "\"},"
				+ " \"arrCityInfo\": [{\"cityCode\": \"320100\", \"cityName\": \"南京\"}]}";
	}

	@After
	public void stopServer() {
		System.clearProperty("baidu.ocr.result");
		TransportSupport.stop(server);
	}

	@Test
	public void vehicleIsAddedFoundChangedAndSelected() throws IOException {
		MyVehicleListActivity list = Robolectric.buildActivity(MyVehicleListActivity.class).setup().get();
		list.findViewById(R.id.btn_add_activity).performClick();
		VehicleAddActivity add = FleetSupport.open(list, VehicleAddActivity.class);
		takeLicencePhotos(add, "{\"words_result\": {\"号牌号码\": {\"words\": \"沪B54321\"}}}");
		assertEquals("沪B54321", ((NiuItem) add.findViewById(R.id.niVehicleNumber)).getEditContent());
		((NiuItem) add.findViewById(R.id.tonnage)).setEditContent("30");
		add.findViewById(R.id.niAddCites).performClick();
		TransportSupport.waitFor(() -> add.findViewById(R.id.toCityValue) != null);
		FleetSupport.pick(add, R.id.toCityValue, FleetSupport.city("320100", "江苏省,南京市"));
		add.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		MyVehicleListActivity mine = Robolectric.buildActivity(MyVehicleListActivity.class).setup().get();
		TransportSupport.waitFor(() -> mine.getListData().size() > 0);
		assertEquals("沪B54321", ((VehicleAbstractInfo2) mine.getListData().get(0)).getVehicleCode());
		ListView rows = ((PullToRefreshListView) mine.findViewById(R.id.vehicle_list)).getRefreshableView();
		TransportSupport.waitFor(() -> rows.getChildCount() > 1);
		assertEquals("南京市", ((TextView) rows.getChildAt(1).findViewById(R.id.cityArray)).getText().toString());
		FleetSupport.tapRow(rows, 1);
		VehicleDetailActivity detail = FleetSupport.open(mine, VehicleDetailActivity.class);
		TransportSupport.idle();
		detail.findViewById(R.id.btnModify).performClick();
		VehicleAddActivity edit = FleetSupport.open(detail, VehicleAddActivity.class);
		TransportSupport.idle();
		assertEquals("沪B54321", ((NiuItem) edit.findViewById(R.id.niVehicleNumber)).getEditContent());
		((NiuItem) edit.findViewById(R.id.tonnage)).setEditContent("25");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals(Activity.RESULT_FIRST_USER, shadowOf(edit).getResultCode());
		assertEquals("25", Store.str(server.store.find("xiaoniuVehicles", "vehicleCode", "沪B54321").getAsJsonObject("carInfo"), "tonnage"));

		VehicleSelectorActivity selector = Robolectric.buildActivity(VehicleSelectorActivity.class).setup().get();
		TransportSupport.idle();
		((SearchView) selector.findViewById(R.id.search_view)).setQuery("B543", true);
		ListView found = ((PullToRefreshListView) selector.findViewById(R.id.vehicle_selector_list)).getRefreshableView();
		TransportSupport.waitFor(() -> found.getAdapter().getCount() == 1);
		FleetSupport.tapRow(found, 1);
		VehicleAbstractInfo2 picked = (VehicleAbstractInfo2) shadowOf(selector).getResultIntent().getSerializableExtra("VEHICLE");
		assertEquals("沪B54321", picked.getVehicleCode());
	}

	@Test
	public void theSearchNarrowsTheVehicleList() {
		MyVehicleListActivity list = Robolectric.buildActivity(MyVehicleListActivity.class).setup().get();
		TransportSupport.waitFor(() -> list.getListData().size() == 3);
		list.findViewById(R.id.btn_search_activity).performClick();
		Intent searchIntent = shadowOf(list).getNextStartedActivityForResult().intent;
		VehicleSearchActivity search = Robolectric.buildActivity(VehicleSearchActivity.class, searchIntent).setup().get();
		FleetSupport.pick(search, R.id.VehicleMode, FleetSupport.dict("1071000", "车辆"));
		FleetSupport.pick(search, R.id.toCity, FleetSupport.city("320100", "江苏省,南京市"));
		((NiuItem) search.findViewById(R.id.CarTone)).setEditContent("25");
		search.findViewById(R.id.btnCommit).performClick();
		shadowOf(list).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
		TransportSupport.waitFor(() -> list.getListData().size() == 1);
		assertEquals(1, list.getListData().size());
		assertEquals("沪C22222", ((VehicleAbstractInfo2) list.getListData().get(0)).getVehicleCode());
	}

	@Test
	public void emptyCarIsReportedForTheVehicle() {
		VehicleDetailActivity detail = Robolectric.buildActivity(VehicleDetailActivity.class, new Intent().putExtra("vehicleID", "v9")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.btnCarReport).performClick();
		EmptyCarReportActivity reports = FleetSupport.open(detail, EmptyCarReportActivity.class);
		TransportSupport.waitFor(() -> reports.findViewById(R.id.btn_add_activity).getVisibility() == View.VISIBLE);
		reports.findViewById(R.id.btn_add_activity).performClick();
		EmptyCarReportAddActivity add = FleetSupport.open(reports, EmptyCarReportAddActivity.class);
		FleetSupport.pick(add, R.id.departureAddress, FleetSupport.city("310100", "上海"));
		FleetSupport.pick(add, R.id.destinationAddress, FleetSupport.city("320100", "南京"));
		((NiuItem) add.findViewById(R.id.tonnage)).setEditContent("20");
		((NiuItem) add.findViewById(R.id.startTime)).setExtContent("2026-12-20 08:00");
		((NiuItem) add.findViewById(R.id.endTime)).setExtContent("2026-12-21 18:00");
		add.findViewById(R.id.btnCarReport).performClick();
		TransportSupport.waitFor(add::isFinishing);
		reports.onActivityResult(EmptyCarReportActivity.ACTIVITY_RESULT_CODE, Activity.RESULT_OK, shadowOf(add).getResultIntent());
		TransportSupport.waitFor(() -> reports.findViewById(R.id.rlContent).getVisibility() == View.VISIBLE);
		assertEquals("上海~南京", ((android.widget.TextView) reports.findViewById(R.id.tvCity)).getText().toString());
	}

	/** The vehicle's registration and inspection certificates each open their own picture. */
	@Test
	public void theInspectionCertificateShowsItsOwnPicture() {
		String files = "http://127.0.0.1:" + server.port() + "/files/";
		server.store.insert("xiaoniuVehicles", JsonParser.parseString("{\"vehicleID\": \"v6\", \"companyID\": \"c1\", \"vehicleCode\": \"沪C44444\","
				+ " \"vehicleMode\": \"1071000\", \"free\": true, \"isCertification\": false, \"needCertification\": false, \"carInfo\": {\"vehicleCode\": \"沪C44444\"}, \"vehicleArchivesInfo\": {"
				+ "\"registraterCertificateUrl\": \"" + files + "registration.jpg\", \"inspectionCertificateUrl\": \"" + files + "inspection.jpg\"}}").getAsJsonObject());
		VehicleDetailActivity detail = Robolectric.buildActivity(VehicleDetailActivity.class, new Intent().putExtra("vehicleID", "v6")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.inspectionCertificateID).performClick();
		Intent shower = TransportSupport.nextStarted(detail, ViewPagerImageShower.class);
		List<String> images = shower.getStringArrayListExtra("BigImgUrlList");
		assertEquals(files + "inspection.jpg", images.get(shower.getIntExtra("BigImgUrlID", -1)));
		assertEquals(2, images.size());
	}

	/** Changing a vehicle starts from its own inspection certificate picture. */
	@Test
	public void theChangeFormShowsTheInspectionCertificatePicture() {
		VehicleInfo2 vehicle = new Gson().fromJson("{\"vehicleID\": \"v9\", \"vehicleArchivesInfo\": {\"registraterCertificateUrl\": \"http://files/registration.jpg\","
				+ " \"inspectionCertificateUrl\": \"http://files/inspection.jpg\"}}", VehicleInfo2.class);
		VehicleAddActivity edit = Robolectric.buildActivity(VehicleAddActivity.class, new Intent().putExtra("VehicleInfo", vehicle)).setup().get();
		DeskItem inspection = null;
		for (DeskItem picture : edit.picList) {
			inspection = picture.getSign().equals("inspectionCertificateID") ? picture : inspection;
		}
		assertEquals("http://files/inspection.jpg", inspection.getData());
	}

	@Test
	public void vehicleWithoutPlateIsRefused() throws IOException {
		VehicleAddActivity add = Robolectric.buildActivity(VehicleAddActivity.class).setup().get();
		takeLicencePhotos(add, "{\"words_result\": {}}");
		((NiuItem) add.findViewById(R.id.tonnage)).setEditContent("30");
		add.findViewById(R.id.btnGo).performClick();
		assertEquals("请检查输入的车牌是否正确", ShadowToast.getTextOfLatestToast());
		assertEquals(false, add.isFinishing());
	}

	/** The two required pictures: the driving licence (read by the OCR) and the road transport certificate, taken and uploaded. */
	private static void takeLicencePhotos(VehicleAddActivity add, String ocr) throws IOException {
		System.setProperty("baidu.ocr.result", ocr);
		TransportSupport.waitFor(() -> ((ViewGroup) add.findViewById(R.id.picList)).getChildCount() > 3);
		int[][] tiles = {{0, 100}, {3, 400}};
		for (int[] tile : tiles) {
			View cell = ((ViewGroup) add.findViewById(R.id.picList)).getChildAt(tile[0]);
			cell.findViewById(R.id.rl).performClick();
			Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
			Files.copy(Paths.get(ProfileTestSupport.photo()), Paths.get(camera.getStringExtra("outputFilePath")), StandardCopyOption.REPLACE_EXISTING);
			add.onActivityResult(tile[1], Activity.RESULT_OK, new Intent());
			TransportSupport.waitFor(() -> cell.findViewById(R.id.ll).getVisibility() == View.GONE);
		}
	}
}
