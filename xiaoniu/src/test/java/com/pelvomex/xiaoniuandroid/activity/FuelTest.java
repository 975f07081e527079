package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.NewWorkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The driver's Workbench tile 加油加气 lists the fuel stations nearest to where he is, with their price and distance. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start("\"xiaoniuCompanySupplies\": ["
				+ "{\"companySupplyName\": \"Sinopec Nanjing\", \"supplyType\": \"2531030\", \"longitude\": 118.80, \"latitude\": 32.06, \"oilGasPrice\": \"7.92\"},"
				+ "{\"companySupplyName\": \"Pudong Charging\", \"supplyType\": \"2531010\", \"longitude\": 121.51, \"latitude\": 31.21},"
				+ "{\"companySupplyName\": \"Shell Pudong\", \"supplyType\": \"2531030\", \"longitude\": 121.55, \"latitude\": 31.22, \"oilGasPrice\": \"7.85\","
				+ " \"linkmanInfo\": {\"addressInfo\": {\"address\": \"Century Avenue 8\"}}}]");
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t200");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void theFuelTileListsTheNearestStationsFirst() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash, NewMainActivity.class)).setup().get();
		NiuApplication.getInstance().setLongitude(121.5);
		NiuApplication.getInstance().setLatitude(31.2);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView tiles = work(main).findViewById(R.id.recyclerView);
		tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		tiles.layout(0, 0, 1080, 4000);
		View fuel = null;
		for (int i = 0; i < tiles.getChildCount(); i++) {
			if ("加油加气".equals(((TextView) tiles.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString())) {
				fuel = tiles.getChildAt(i);
			}
		}
		fuel.performClick();
		OilGasActivity stations = Robolectric.buildActivity(OilGasActivity.class, TransportSupport.nextStarted(main, OilGasActivity.class)).setup().get();
		TransportSupport.waitFor(() -> stations.getListData().size() == 2);

		List<String> shown = new ArrayList<>();
		ListView list = ((PullToRefreshListView) stations.findViewById(R.id.dispatch_list)).getRefreshableView();
		ListAdapter rows = list.getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, list);
			if (row.findViewById(R.id.companySupplyName) != null) {
				shown.add(text(row, R.id.companySupplyName) + " " + text(row, R.id.oilGasPrice) + " " + text(row, R.id.distance) + " " + text(row, R.id.address));
			}
		}
		assertEquals(List.of("Shell Pudong ¥7.85 5.2km Century Avenue 8", "Sinopec Nanjing ¥7.92 272.9km "), shown);
	}

	private static View work(NewMainActivity main) {
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (f instanceof NewWorkFragment) {
				return f.getView();
			}
		}
		throw new AssertionError("no Workbench");
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
