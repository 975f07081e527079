package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.google.gson.Gson;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;

/** The company rates the driver's company on order o1, complains about it and edits the complaint; the driver's company reads both. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start(TransportSupport.ORDER);
		TransportSupport.signIn("t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	/** The rating screen as the order detail opens it: order o1, rating the other party c2. */
	private static UserActionSelectorActivity openRating() {
		Intent intent = new Intent(NiuApplication.getInstance(), UserActionSelectorActivity.class)
				.putExtra("busiType", 1).putExtra("recordID", "o1").putExtra("ratingTargetID", "c2");
		return Robolectric.buildActivity(UserActionSelectorActivity.class, intent).setup().get();
	}

	@Test
	public void ratingAndComplaintReachTheRatedCompanysLists() {
		UserActionSelectorActivity rate = openRating();
		((EditText) rate.findViewById(R.id.context)).setText("On time, careful driver");
		rate.findViewById(R.id.btnQuotation).performClick();
		assertEquals("请为对方评分", AccountScreens.alertText());
		NiuApplication.getInstance().getNiuDialog().dismiss();
		NiuApplication.getInstance().setNiuDialog(null);
		assertTrue(!rate.isFinishing());

		((RatingBar) rate.findViewById(R.id.ratingbar_default)).setRating(4);
		rate.findViewById(R.id.btnQuotation).performClick();
		TransportSupport.waitFor(rate::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(rate).getResultCode());

		UserActionSelectorActivity complain = openRating();
		complain.findViewById(R.id.radioTwoComplaint).performClick();
		TransportSupport.idle();
		((EditText) complain.findViewById(R.id.context)).setText("Arrived a day late");
		complain.findViewById(R.id.btnQuotation).performClick();
		TransportSupport.waitFor(complain::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(complain).getResultCode());

		// the order page's edit button on the complaint: the screen opens on the complaint tab with its text
		RatingInfo stored = new Gson().fromJson(server.store.where("xiaoniuRatings", r -> "2".equals(Store.str(r, "ratingType"))).get(0), RatingInfo.class);
		UserActionSelectorActivity edit = Robolectric.buildActivity(UserActionSelectorActivity.class,
				new Intent(NiuApplication.getInstance(), UserActionSelectorActivity.class).putExtra("busiType", 1).putExtra("RatingInfo", stored)).setup().get();
		TransportSupport.idle();
		EditText text = edit.findViewById(R.id.context);
		assertEquals("Arrived a day late", text.getText().toString());
		text.setText("Arrived a day late, goods dry");
		edit.findViewById(R.id.btnQuotation).performClick();
		TransportSupport.waitFor(edit::isFinishing);
		assertEquals("Arrived a day late, goods dry", Store.str(server.store.find("xiaoniuRatings", "ratingID", stored.getRatingID()), "comment"));

		// the company page's "complaints" of c2
		Intent complaints = new Intent(NiuApplication.getInstance(), ListViewDataActivity.class)
				.putExtra("companyID", "c2").putExtra("type", 1).putExtra("busiType", 1);
		ListViewDataActivity list = Robolectric.buildActivity(ListViewDataActivity.class, complaints).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
		TransportSupport.waitFor(() -> (rows.getCount() - rows.getHeaderViewsCount()) > 0);
		assertEquals(1, (rows.getCount() - rows.getHeaderViewsCount()));

		// the driver's company: Me → ratings
		TransportSupport.signIn("t200");
		EvaluateActivity ratings = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
		ListView ratingRows = ((PullToRefreshListView) ratings.findViewById(R.id.list)).getRefreshableView();
		TransportSupport.waitFor(() -> (ratingRows.getCount() - ratingRows.getHeaderViewsCount()) > 0);
		TextView content = ratingRows.getAdapter().getView(ratingRows.getHeaderViewsCount(), null, ratingRows).findViewById(R.id.tvContent);
		assertEquals("On time, careful driver", content.getText().toString());
	}

	@Test
	public void aComplaintLeftBeforeItsAnswerIsStillSent() {
		Intent intent = new Intent(NiuApplication.getInstance(), UserActionSelectorActivity.class)
				.putExtra("busiType", 1).putExtra("recordID", "o1").putExtra("ratingTargetID", "c2");
		ActivityController<UserActionSelectorActivity> screen = Robolectric.buildActivity(UserActionSelectorActivity.class, intent).setup();
		UserActionSelectorActivity complain = screen.get();
		complain.findViewById(R.id.radioTwoComplaint).performClick();
		TransportSupport.idle();
		((EditText) complain.findViewById(R.id.context)).setText("Arrived a day late");
		complain.findViewById(R.id.btnQuotation).performClick();
		// the user leaves the screen before the answer arrives
		screen.pause().stop().destroy();
		TransportSupport.idle();
		assertEquals(1, server.store.all("xiaoniuRatings").size());
	}

	@Test
	public void aDriverIsRatedOnFourScores() {
		Intent intent = new Intent(NiuApplication.getInstance(), UserActionSelectorActivity.class)
				.putExtra("busiType", 1).putExtra("recordID", "o1").putExtra("ratingTargetID", "c2").putExtra("isDriver", true);
		UserActionSelectorActivity rate = Robolectric.buildActivity(UserActionSelectorActivity.class, intent).setup().get();
		TransportSupport.idle();
		int[] bars = {R.id.ratingbar1, R.id.ratingbar2, R.id.ratingbar3, R.id.ratingbar4};
		for (int i = 0; i < bars.length; i++) {
			((RatingBar) rate.findViewById(bars[i])).setRating(2 + i);
		}
		rate.findViewById(R.id.btnQuotation).performClick();
		TransportSupport.waitFor(rate::isFinishing);
		com.google.gson.JsonObject saved = server.store.all("xiaoniuRatings").get(0);
		assertEquals("2171020", Store.str(saved, "transportEfficiencyScore"));
		assertEquals("2171050", Store.str(saved, "consumerSatisfactionScore"));
		// the agent has set no fifth or sixth item: those rows stay hidden and count full marks
		assertEquals("2171050", Store.str(saved, "ext1"));
	}

	@Test
	public void aDriverIsRatedOnTheOneExtraItemTheAgentSet() {
		server.store.find("xiaoniuUsers", "userID", "u100").getAsJsonObject("companyInfo").addProperty("companyAgentCode", "a1");
		server.store.insert("xiaoniuRatingSettings", new Gson().fromJson("{\"agentCode\": \"a1\", \"enableStatus\": \"1\", \"settingDesc\": \"装卸规范\"}", com.google.gson.JsonObject.class));
		TransportSupport.signIn("t100");
		Intent intent = new Intent(NiuApplication.getInstance(), UserActionSelectorActivity.class)
				.putExtra("busiType", 1).putExtra("recordID", "o1").putExtra("ratingTargetID", "c2").putExtra("isDriver", true);
		UserActionSelectorActivity rate = Robolectric.buildActivity(UserActionSelectorActivity.class, intent).setup().get();
		TransportSupport.waitFor(() -> rate.findViewById(R.id.llfive).isShown());
		assertEquals("装卸规范：", ((TextView) rate.findViewById(R.id.tv5)).getText().toString());
		assertTrue(!rate.findViewById(R.id.llsix).isShown());
		int[] bars = {R.id.ratingbar1, R.id.ratingbar2, R.id.ratingbar3, R.id.ratingbar4, R.id.ratingbar5};
		for (int bar : bars) {
			((RatingBar) rate.findViewById(bar)).setRating(3);
		}
		rate.findViewById(R.id.btnQuotation).performClick();
		TransportSupport.waitFor(rate::isFinishing);
		com.google.gson.JsonObject saved = server.store.all("xiaoniuRatings").get(0);
		assertEquals("2171030", Store.str(saved, "ext1"));
		assertEquals("2171050", Store.str(saved, "ext2"));
	}
}
