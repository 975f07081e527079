package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alct.mdp.MDPLocationCollectionManager;
import com.alct.mdp.callback.OnResultListener;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * A freight broker's driver, bound to ALCT at start, opens the invoices from the workbench and confirms the invoice the
 * platform issued for his shipment YD9, whose POD is on the ALCT platform.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": [{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li\", \"driverID\": \"d1\", \"idNumber\": \"320102199001011234\","
				+ " \"companyInfo\": {\"companyID\": \"c2\", \"companyType\": \"2541030\"}}], \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}],"
				+ " \"xiaoniuCompanySettings\": [{\"companyID\": \"c2\", \"isFregihtBroker\": true}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theDriverConfirmsTheInvoiceOfHisShipment() {
		NewMainActivity main = ProfileTestSupport.signIn();
		OnResultListener done = new OnResultListener() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onFailure(String code, String errorMsg) {
				throw new AssertionError(code + errorMsg);
			}
		};
		MDPLocationCollectionManager.pickup(RuntimeEnvironment.getApplication(), "YD9", null, done);
		MDPLocationCollectionManager.unload(RuntimeEnvironment.getApplication(), "YD9", null, done);
		MDPLocationCollectionManager.sign(RuntimeEnvironment.getApplication(), "YD9", null, new ArrayList<>(), done);
		MDPLocationCollectionManager.pod(RuntimeEnvironment.getApplication(), "YD9", null, done);

		// the freight broker's driver is bound to ALCT once the company settings are in; the workbench then offers the invoices
		waitFor(() -> Utils.bindLian);
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
		tabs.getChildAt(1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView tiles = main.getSupportFragmentManager().findFragmentByTag("discovery").getView().findViewById(R.id.recyclerView);
		tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		tiles.layout(0, 0, 1080, 4000);
		View invoiceTile = tiles.getChildAt(tiles.getChildCount() - 1);
		assertEquals("发票申请", ((TextView) invoiceTile.findViewById(R.id.tvTitle)).getText().toString());
		invoiceTile.performClick();
		InvoiceListActivity invoices = Robolectric.buildActivity(InvoiceListActivity.class, TransportSupport.nextStarted(main, InvoiceListActivity.class)).setup().get();
		ListView rows = ((PullToRefreshListView) invoices.findViewById(R.id.driver_list)).getRefreshableView();
		int empty = rows.getHeaderViewsCount() + rows.getFooterViewsCount();
		waitFor(() -> rows.getAdapter().getCount() == empty + 1);
		View row = rows.getAdapter().getView(empty, null, rows);
		assertEquals("FPYD9", ((TextView) row.findViewById(R.id.orderCode)).getText().toString());
		invoices.findViewById(R.id.btnConfirm).performClick();
		assertEquals("请选择待开票", ShadowToast.getTextOfLatestToast());

		shadowOf(rows).performItemClick(1);
		invoices.findViewById(R.id.btnConfirm).performClick();
		waitFor(() -> "开票成功".equals(ShadowToast.getTextOfLatestToast()) && rows.getAdapter().getCount() == empty);
		assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
		assertEquals(empty, rows.getAdapter().getCount());
	}
}
