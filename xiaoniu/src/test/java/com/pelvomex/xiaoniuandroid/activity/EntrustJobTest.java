package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.entrust.activity.EntrustTransportAddActivity;
import com.pelvomex.xiaoniuandroid.entrust.activity.EntrustTransportDetailActivity;
import com.pelvomex.xiaoniuandroid.entrust.activity.EntrustTransportListActivity;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;

import stubserver.StubServer;

/** The carrier creates an entrusted transport for its vehicle, finds it in the list and passes its audit. */
@RunWith(RobolectricTestRunner.class)
public class EntrustJobTest {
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
	public void entrustIsCreatedListedAndAudited() {
		EntrustTransportListActivity list = Robolectric.buildActivity(EntrustTransportListActivity.class).setup().get();
		assertTrue(ProfileTestSupport.reachable(list.findViewById(R.id.com_btn_add_linearlayout)));
		list.findViewById(R.id.com_btn_add_linearlayout).performClick();
		Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;
		EntrustTransportAddActivity add = Robolectric.buildActivity(EntrustTransportAddActivity.class, adding).setup().get();
		TransportSupport.idle();
		answer(add, R.id.trustConsignorCompany, "frequentAress", member("Wang", "13700137000", "310100", "上海", "Pudong Road 1"));
		answer(add, R.id.trustConsigneeCompany, "frequentAress", member("Zhao", "13600136000", "320100", "南京", "Zhongshan Road 9"));
		TransportSupport.choose(add, R.id.addVehicleNumber, VehicleCreateOrChooseActivity.class);
		TransportSupport.choose(add, R.id.addEntrustDriver, DriverCreateOrChooseActivity.class);
		View cargo = add.findViewById(R.id.trustCargoInfoView);
		((NiuItem) cargo.findViewById(R.id.CargoName)).setEditContent("Steel");
		((NiuItem) cargo.findViewById(R.id.WeightOrVolume)).setEditContent("12");
		assertTrue(ProfileTestSupport.reachable(add.findViewById(R.id.trustBtnCreateAdd)));
		add.findViewById(R.id.trustBtnCreateAdd).performClick();
		TransportSupport.waitFor(add::isFinishing);

		shadowOf(list).receiveResult(adding, Activity.RESULT_OK, adding);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.entrust_list)).getRefreshableView();
		TransportSupport.waitFor(() -> rows.getCount() > rows.getHeaderViewsCount() + rows.getFooterViewsCount());
		rows.performItemClick(null, 1, 0);
		EntrustTransportDetailActivity detail = Robolectric.buildActivity(EntrustTransportDetailActivity.class,
				shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
		View audit = detail.findViewById(R.id.btnEntrustAudit);
		TransportSupport.waitFor(() -> audit.getVisibility() == View.VISIBLE);
		assertEquals("沪A12345", ((NiuItem) detail.findViewById(R.id.VehicleNumber)).getExtContentText());
		audit.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.onBackPressed(); // only its buttons close it
		assertTrue(dialog.isShowing());
		((RadioButton) dialog.findViewById(R.id.radioPass)).setChecked(true);
		((NiuItem) dialog.findViewById(R.id.EntrustAuditExplain)).setEditContent("ok to go");
		dialog.findViewById(R.id.btn_confir).performClick();
		TransportSupport.waitFor(() -> audit.getVisibility() != View.VISIBLE);
		assertEquals("ok to go", ((NiuItem) detail.findViewById(R.id.entrustAuditOpinion)).getExtContentText());
		assertEquals("2522200", server.store.all("xiaoniuEntrusts").get(0).get("entrustAuditStatus").getAsString());
	}

	/** The company's entrust WT1, whose dispatch batch PC1 is under way (执行中). */
	private static final String ENTRUST_UNDER_WAY = "\"xiaoniuEntrusts\": [{\"entrustID\": \"e1\", \"code\": \"WT1\", \"createrCompanyID\": \"c1\","
			+ " \"entrustAuditStatus\": \"2522200\", \"createTime\": \"2026-12-01 08:00:00\", \"dispatchBatchInfo\": {\"dispatchBatchCode\": \"PC1\", \"dispatchBatchStatus\": \"1142010\"}}]";

	@Test
	public void entrustForATypedConsignorCompanyIsListedWithoutABatch() {
		TransportSupport.stop(server);
		server = TransportSupport.start(ENTRUST_UNDER_WAY);
		EntrustTransportListActivity list = Robolectric.buildActivity(EntrustTransportListActivity.class).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.entrust_list)).getRefreshableView();
		TransportSupport.waitFor(() -> rows.getChildCount() > 1);
		assertEquals("执行中", ((TextView) firstRow(rows).findViewById(R.id.status)).getText().toString());

		list.findViewById(R.id.com_btn_add_linearlayout).performClick();
		Intent adding = shadowOf(list).getNextStartedActivityForResult().intent;
		EntrustTransportAddActivity add = Robolectric.buildActivity(EntrustTransportAddActivity.class, adding).setup().get();
		TransportSupport.idle();
		answer(add, R.id.trustConsignorCompany, "frequentAress", member("Wang", "13700137000", "310100", "上海", "Pudong Road 1"));
		((NiuItem) add.findViewById(R.id.trustConsignorCompany)).setEditContent("Wang Trading");
		answer(add, R.id.trustConsigneeCompany, "frequentAress", member("Zhao", "13600136000", "320100", "南京", "Zhongshan Road 9"));
		TransportSupport.choose(add, R.id.addVehicleNumber, VehicleCreateOrChooseActivity.class);
		TransportSupport.choose(add, R.id.addEntrustDriver, DriverCreateOrChooseActivity.class);
		((NiuItem) add.findViewById(R.id.trustCargoInfoView).findViewById(R.id.CargoName)).setEditContent("Steel");
		((NiuItem) add.findViewById(R.id.trustCargoInfoView).findViewById(R.id.WeightOrVolume)).setEditContent("12");
		add.findViewById(R.id.trustBtnCreateAdd).performClick();
		TransportSupport.waitFor(add::isFinishing);
		JsonObject sent = server.store.all("xiaoniuEntrusts").get(1);
		assertEquals("1131000", sent.get("valuationMode").getAsString());
		assertFalse(sent.has("deliveryDate"));

		// The new entrust comes first and is drawn on WT1's row: it shows no batch of its own.
		shadowOf(list).receiveResult(adding, Activity.RESULT_OK, adding);
		TransportSupport.waitFor(() -> rows.getCount() > 2);
		TransportSupport.idle();
		View row = firstRow(rows);
		assertEquals(sent.get("code").getAsString(), ((TextView) row.findViewById(R.id.trust_apply_code)).getText().toString());
		assertFalse(row.findViewById(R.id.status).isShown());
		assertFalse(row.findViewById(R.id.tvOuterCode).isShown());
	}

	/** The view of the list's first row (position 1, under the pull-to-refresh header). */
	private static View firstRow(ListView rows) {
		return rows.getChildAt(1 - rows.getFirstVisiblePosition());
	}

	private static MemberInfo member(String name, String mobile, String cityCode, String city, String street) {
		return new Gson().fromJson("{\"linkmanInfo\": {\"name\": \"" + name + "\", \"mobile\": \"" + mobile + "\", \"addressInfo\": {\"cityCode\": \""
				+ cityCode + "\", \"cityShortName\": \"" + city + "\", \"address\": \"" + street + "\"}}}", MemberInfo.class);
	}

	/** Taps the field and answers the screen it opens as that screen would. */
	private static void answer(Activity screen, int field, String key, Serializable value) {
		screen.findViewById(field).performClick();
		Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra(key, value));
	}
}
