package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.NewHomeFragment;
import com.pelvomex.xiaoniuandroid.fragment.NewWorkFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The logistics company's Home tab shows its recent dispatches, recent orders and figures, and a
 * tile opens the dispatches; so does the Workbench tile.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
	private StubServer server;

	@Before
	public void startServer() {
		String second = TransportSupport.DISPATCH.replace("\"p1\"", "\"p2\"").replace("\"YD1\"", "\"YD2\"");
		server = TransportSupport.start(TransportSupport.ORDER.replace("\"orderStatus\"", "\"settleMoney\": 1250.5, \"orderStatus\""),
				"\"xiaoniuDispatches\": [" + TransportSupport.DISPATCH + ", " + second + "]");
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void homeShowsRecentDispatchesOrdersAndFiguresAndTheTilesOpenTheDispatches() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash, NewMainActivity.class)).setup().get();
		View home = fragment(main, NewHomeFragment.class).getView();
		ViewGroup dispatches = home.findViewById(R.id.newDispatchLl);
		ViewGroup orders = home.findViewById(R.id.newOrderLl);
		TextView turnover = home.findViewById(R.id.tvThreeCount);
		TransportSupport.waitFor(() -> dispatches.getChildCount() > 0 && orders.getChildCount() > 0 && turnover.getText().length() > 0);

		// two dispatch rows and one order row, each list with its "view all" footer
		assertEquals(3, dispatches.getChildCount());
		assertEquals("YD1", text(dispatches.getChildAt(0), R.id.goodsCode));
		assertEquals("YD2", text(dispatches.getChildAt(1), R.id.goodsCode));
		assertEquals(2, orders.getChildCount());
		assertEquals("DD1", text(orders.getChildAt(0), R.id.goodsCode));
		assertEquals("车辆数", text(home, R.id.tvOneName));
		assertEquals("1", text(home, R.id.tvOneCount));
		assertEquals("1", text(home, R.id.tvTwoCount));
		assertEquals("¥1,250.50", turnover.getText().toString());
		assertTrue(ProfileTestSupport.reachable(turnover));

		tile(home.findViewById(R.id.topRecyclerView), R.id.tv, "查看运单").performClick();
		TransportSupport.nextStarted(main, DispatchListActivity.class);

		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View work = fragment(main, NewWorkFragment.class).getView();
		tile(work.findViewById(R.id.recyclerView), R.id.tvTitle, "调度配载").performClick();
		TransportSupport.nextStarted(main, DispatchListActivity.class);
	}

	private static Fragment fragment(NewMainActivity main, Class<? extends Fragment> type) {
		for (Fragment f : main.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return f;
			}
		}
		throw new AssertionError(type.getSimpleName() + " not shown");
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** The tile of the grid whose label reads the name. */
	private static View tile(RecyclerView grid, int label, String name) {
		grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		grid.layout(0, 0, 1080, 4000);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View tile = grid.getChildAt(i);
			if (name.equals(text(tile, label))) {
				return tile;
			}
		}
		throw new AssertionError("no tile " + name);
	}
}
