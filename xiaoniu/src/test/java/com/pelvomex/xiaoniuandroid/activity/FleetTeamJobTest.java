package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.model.VehicleTeamInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Store;
import stubserver.StubServer;

/** The company adds a transport team, finds it in its team list, changes its bank and picks it for a vehicle. */
@RunWith(RobolectricTestRunner.class)
public class FleetTeamJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = FleetSupport.start();
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void teamIsAddedFoundChangedAndSelected() {
		VehicleTeamListActivity list = Robolectric.buildActivity(VehicleTeamListActivity.class).setup().get();
		assertTrue(ProfileTestSupport.reachable(list.findViewById(R.id.btn_add_activity)));
		list.findViewById(R.id.btn_add_activity).performClick();
		VehicleTeamAddActivity add = FleetSupport.open(list, VehicleTeamAddActivity.class);
		((NiuItem) add.findViewById(R.id.niuTeamName)).setEditContent("East Team");
		((NiuItem) add.findViewById(R.id.niuManagerName)).setEditContent("Zhou");
		((NiuItem) add.findViewById(R.id.niuTeamBank)).setEditContent("Bank A");
		add.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

		list.onActivityResult(1, Activity.RESULT_OK, shadowOf(add).getResultIntent());
		TransportSupport.waitFor(() -> list.mAdapter.getData().size() == 1);
		shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(1);
		VehicleTeamDetailActivity detail = FleetSupport.open(list, VehicleTeamDetailActivity.class);
		NiuItem bank = detail.findViewById(R.id.NiuTeamBank);
		TransportSupport.waitFor(() -> "Bank A".equals(bank.getExtContentText()));
		detail.findViewById(R.id.btnEdit).performClick();
		VehicleTeamAddActivity edit = FleetSupport.open(detail, VehicleTeamAddActivity.class);
		assertEquals("East Team", ((NiuItem) edit.findViewById(R.id.niuTeamName)).getEditContent());
		((NiuItem) edit.findViewById(R.id.niuTeamBank)).setEditContent("Bank B");
		edit.findViewById(R.id.btnGo).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		detail.onActivityResult(VehicleTeamDetailActivity.ACTIVITY_RESULT_CODE, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
		TransportSupport.waitFor(() -> "Bank B".equals(bank.getExtContentText()));
		assertEquals("Bank B", bank.getExtContentText());

		VehicleAddActivity vehicle = Robolectric.buildActivity(VehicleAddActivity.class).setup().get();
		vehicle.findViewById(R.id.niTransportName).performClick();
		VehicleTeamListActivity picker = FleetSupport.open(vehicle, VehicleTeamListActivity.class);
		TransportSupport.waitFor(() -> picker.mAdapter.getData().size() == 1);
		shadowOf((ListView) picker.findViewById(R.id.listview)).performItemClick(0);
		Intent picked = shadowOf(picker).getResultIntent();
		assertEquals("East Team", picked.getStringExtra("CHECKED_TEAM_NAME"));
		assertEquals(((VehicleTeamInfo) picker.mAdapter.getData().get(0)).getTeamID(), picked.getStringExtra("CHECKED_TEAM_ID"));
	}

	/** A team query asked with dates sends them: a refresh what came after the end date, a further page what came before the start date. */
	@Test
	public void theTeamQuerySendsItsDates() {
		List<JsonObject> asked = new CopyOnWriteArrayList<>();
		server.route("POST", "/transportTeamQry", req -> {
			asked.add(JsonParser.parseString(req.form("param")).getAsJsonObject().getAsJsonObject("body"));
			return new StubServer.Resp(404, "text/plain", new byte[0]);
		});
		VehicleTeamListActivity list = Robolectric.buildActivity(VehicleTeamListActivity.class).setup().get();
		TransportSupport.waitFor(() -> asked.size() == 1);
		NiuApi.transportTeamQry("2026-12-01 08:00:00", "2026-12-02 08:00:00", 0, list, true);
		TransportSupport.waitFor(() -> asked.size() == 2);
		NiuApi.transportTeamQry("2026-12-01 08:00:00", "2026-12-02 08:00:00", 1, list, false);
		TransportSupport.waitFor(() -> asked.size() == 3);
		assertEquals("2026-12-02 08:00:00", Store.str(asked.get(1), "afterTime"));
		assertEquals("2026-12-01 08:00:00", Store.str(asked.get(2), "beforeTime"));
	}

	/** A company with more teams than fit in a page of ten lists them all. */
	@Test
	public void elevenTeamsAreAllListed() {
		for (int i = 0; i < 11; i++) {
			server.store.insert("xiaoniuTeams", JsonParser.parseString("{\"teamID\": \"t" + i + "\", \"companyID\": \"c1\", \"teamName\": \"Team " + i + "\", \"relationType\": 1}").getAsJsonObject());
		}
		VehicleTeamListActivity list = Robolectric.buildActivity(VehicleTeamListActivity.class).setup().get();
		TransportSupport.waitFor(() -> list.mAdapter.getData().size() == 11);
		assertEquals(11, list.mAdapter.getData().size());
	}

	/** A team that could not be loaded (here one no longer there) opens nothing from its counts. */
	@Test
	public void theCountsOfATeamThatFailedToLoadOpenNothing() {
		Intent open = new Intent(RuntimeEnvironment.getApplication(), VehicleTeamDetailActivity.class).putExtra("teamID", "gone");
		VehicleTeamDetailActivity detail = Robolectric.buildActivity(VehicleTeamDetailActivity.class, open).setup().get();
		TransportSupport.waitFor(() -> ProfileTestSupport.dialogText().contains("车队不存在"));
		assertTrue(ProfileTestSupport.dialogText().contains("车队不存在"));
		detail.findViewById(R.id.NiuTeamDriverCount).performClick();
		detail.findViewById(R.id.NiuTeamVehicleCount).performClick();
		assertNull(shadowOf(detail).getNextStartedActivity());
	}
}
