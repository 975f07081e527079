package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.base.activity.MessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/**
 * Me → my messages: the unread ones are listed, newest first, marked read once shown, and a message
 * about an order opens that order; the badge clears on return. Workbench → notices.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start("\"xiaoniuMessages\": ["
				+ "{\"userID\": \"u100\", \"busiId\": \"g1\", \"serviceName\": \"GoodsDetailActivity\", \"eventName\": \"New goods\", \"content\": \"Coal to Hefei\", \"sendTime\": \"2026-12-16 09:00:00\"},"
				+ "{\"userID\": \"u100\", \"busiId\": \"o1\", \"serviceName\": \"OrderDetailActivity\", \"eventName\": \"Order received\", \"content\": \"Order DD1 is yours\", \"sendTime\": \"2026-12-16 10:00:00\"},"
				+ "{\"userID\": \"u200\", \"busiId\": \"p1\", \"serviceName\": \"DispatchDetailActivity\", \"content\": \"Dispatch YD1\"}],"
				+ " \"xiaoniuNotices\": [{\"content\": \"Holiday hours\", \"issueTime\": \"2026-12-01 08:00:00\"},"
				+ " {\"content\": \"New toll rules\", \"issueTime\": \"2026-12-10 08:00:00\"}]");
		com.pelvomex.xiaoniuandroid.application.NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", "t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void messagesOpenTheirDocumentAndClearTheBadge() {
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash)).setup().get();
		CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
		TransportSupport.waitFor(() -> tabs.getMsgView(2).getVisibility() == View.VISIBLE);
		assertEquals("2", tabs.getMsgView(2).getText().toString());

		ProfileTestSupport.meTab(main).findViewById(R.id.my_message_title).performClick();
		ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(MessageListActivity.class.getName(), opened.intent.getComponent().getClassName());
		MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class, opened.intent).setup().get();
		assertEquals("我的消息", ((TextView) messages.findViewById(R.id.com_tv_title_layout)).getText().toString());
		ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.pullToRefreshListView)).getRefreshableView();
		TransportSupport.waitFor(() -> (rows.getCount() - rows.getHeaderViewsCount()) == 2);
		View firstRow = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		TextView first = firstRow.findViewById(R.id.tv_message_content);
		assertEquals(View.GONE, firstRow.findViewById(R.id.ll_btn_container).getVisibility());
		assertEquals("Order DD1 is yours", first.getText().toString());
		TransportSupport.waitFor(() -> server.store.where("xiaoniuMessages", m -> m.has("read")).size() == 2);
		assertEquals(2, server.store.where("xiaoniuMessages", m -> m.has("read")).size());

		rows.performItemClick(null, 1, 1);
		Intent order = TransportSupport.nextStarted(messages);
		assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
		assertEquals("o1", order.getStringExtra("orderID"));

		shadowOf(main).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
		TransportSupport.waitFor(() -> tabs.getMsgView(2).getVisibility() != View.VISIBLE);
		assertTrue(tabs.getMsgView(2).getVisibility() != View.VISIBLE);

		// Workbench: the newest notice on the bar, all of them in the notice list
		((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
		TransportSupport.waitFor(() -> main.findViewById(R.id.noticeItem) != null && main.findViewById(R.id.noticeItem).getVisibility() == View.VISIBLE);
		main.findViewById(R.id.noticeItem).performClick();
		NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class, TransportSupport.nextStarted(main, NoticeListActivity.class)).setup().get();
		ListView noticeRows = ((PullToRefreshListView) notices.findViewById(R.id.list)).getRefreshableView();
		TransportSupport.waitFor(() -> (noticeRows.getCount() - noticeRows.getHeaderViewsCount()) == 2);
		TextView newest = noticeRows.getAdapter().getView(noticeRows.getHeaderViewsCount(), null, noticeRows).findViewById(R.id.tvContent);
		assertEquals("New toll rules", newest.getText().toString());
	}
}
