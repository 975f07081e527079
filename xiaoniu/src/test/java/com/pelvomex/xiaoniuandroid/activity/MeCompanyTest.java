package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.meTab;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.reachable;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** From the Me tab the company administrator edits his company, sees its rating and complaint counts and its complaints, removes a colleague and invites someone. */
@RunWith(RobolectricTestRunner.class)
public class MeCompanyTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": ["
				+ "{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li Wei\", \"companyInfo\": {\"companyID\": \"c1\"}},"
				+ "{\"userID\": \"u3\", \"mobile\": \"13800000003\", \"userName\": \"Zhao Min\", \"createTime\": \"2024-03-01\", \"companyInfo\": {\"companyID\": \"c1\"}}],"
				+ " \"xiaoniuCompanies\": [{\"companyID\": \"c1\", \"companyName\": \"Niu Freight Ltd\", \"companyType\": \"2541010\", \"orgType\": \"2091010\","
				+ " \"certificationStatus\": 1, \"linkmanInfo\": {\"name\": \"Li Wei\", \"mobile\": \"13800000001\"},"
				+ " \"addressInfo\": {\"cityShortName\": \"Hangzhou\", \"address\": \"1 River Road\"}}],"
				+ " \"xiaoniuRatings\": [" + rating("r1", "1", "On time") + ", " + rating("r2", "2", "Two days late") + ", " + rating("r3", "1", "Careful") + "],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	/** A shipper's rating (type 1) or complaint (type 2) of the company c1 on an order. */
	private static String rating(String id, String type, String comment) {
		return "{\"ratingID\": \"" + id + "\", \"ratingTargetID\": \"c1\", \"busiType\": 1, \"ratingType\": " + type + ", \"recordID\": \"o9\","
				+ " \"recordCode\": \"DD9\", \"score\": 3, \"comment\": \"" + comment + "\", \"ratingTime\": \"2026-12-01 08:00:00\","
				+ " \"ratingUserAbstractInfo\": {\"userID\": \"u9\", \"userName\": \"Qian\", \"companyAbstractInfo\": {\"companyID\": \"c9\"}}}";
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void theCompanyNameOpensTheDetailWhoseEditIsSaved() {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.tvCompanyName).performClick();
		CompanyDetailActivity detail = next(main, CompanyDetailActivity.class);
		assertEquals("Niu Freight Ltd", ((TextView) detail.findViewById(R.id.CompanyName)).getText().toString());

		detail.findViewById(R.id.btn_activity_company).performClick();
		CompanyUpdateActivity update = next(detail, CompanyUpdateActivity.class);
		assertTrue(reachable(update.findViewById(R.id.BankAccount)));
		((NiuItem) update.findViewById(R.id.OpeningBank)).setEditContent("Merchants Bank");
		((NiuItem) update.findViewById(R.id.BankAccount)).setEditContent("6225880112345678");
		update.findViewById(R.id.btnSave).performClick();

		waitFor(update::isFinishing);
		assertTrue(update.isFinishing());
		assertEquals("Merchants Bank", Store.str(server.store.find("xiaoniuCompanies", "companyID", "c1"), "openingBank"));
		assertEquals("6225880112345678", NiuApplication.getInstance().getCompanyInfo().getBankAccount());
	}

	@Test
	public void theCompanyPageCountsItsRatingsAndListsItsComplaints() {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.tvCompanyName).performClick();
		CompanyDetailActivity detail = next(main, CompanyDetailActivity.class);
		assertEquals("2", ((NiuItem) detail.findViewById(R.id.estimated)).getExtContentText());
		NiuItem complaints = detail.findViewById(R.id.ComplainCount);
		assertEquals(View.VISIBLE, complaints.getVisibility());
		assertEquals("1", complaints.getExtContentText());

		complaints.performClick();
		ListViewDataActivity list = next(detail, ListViewDataActivity.class);
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
		waitFor(() -> rows.getCount() > rows.getHeaderViewsCount());
		assertEquals(1, rows.getCount() - rows.getHeaderViewsCount());
	}

	@Test
	public void theAdministratorRemovesAColleague() {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.tvCompanyName).performClick();
		CompanyDetailActivity detail = next(main, CompanyDetailActivity.class);
		assertTrue(reachable(detail.findViewById(R.id.myColleague)));
		detail.findViewById(R.id.myColleague).performClick();
		MyColleagueActivity colleagues = next(detail, MyColleagueActivity.class);

		ListView list = colleagues.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals(1, list.getAdapter().getCount());
		colleagues.findViewById(R.id.btn_edit_activity).performClick();
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Zhao Min", ((TextView) row.findViewById(R.id.Name)).getText().toString());
		row.findViewById(R.id.del_layout).performClick();
		// the row slides out; its end sends the removal
		Transformation t = new Transformation();
		row.getAnimation().getTransformation(0, t);
		row.getAnimation().getTransformation(10000, t);

		waitFor(() -> list.getAdapter().getCount() == 0);
		assertEquals(0, list.getAdapter().getCount());
		assertNotEquals("c1", Store.str(server.store.find("xiaoniuUsers", "userID", "u3").getAsJsonObject("companyInfo"), "companyID"));
		assertEquals(Integer.valueOf(0), NiuApplication.getInstance().getCompanyInfo().getColleagueCount());
	}

	@Test
	public void aColleagueRemovedWhileTheSearchNarrowsTheListIsTheOneRemoved() {
		server.store.insert("xiaoniuUsers", JsonParser.parseString("{\"userID\": \"u4\", \"mobile\": \"13800000004\","
				+ " \"userName\": \"Qian Hao\", \"createTime\": \"2024-04-01\", \"companyInfo\": {\"companyID\": \"c1\"}}").getAsJsonObject());
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.tvCompanyName).performClick();
		CompanyDetailActivity detail = next(main, CompanyDetailActivity.class);
		detail.findViewById(R.id.myColleague).performClick();
		MyColleagueActivity colleagues = next(detail, MyColleagueActivity.class);
		ListView list = colleagues.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() == 2);
		colleagues.findViewById(R.id.btn_edit_activity).performClick();
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Zhao Min", ((TextView) row.findViewById(R.id.Name)).getText().toString());
		row.findViewById(R.id.del_layout).performClick();
		// while the row slides out, the search leaves only Qian Hao in the list
		((SearchView) colleagues.findViewById(R.id.search_view)).setQuery("Qian", false);
		waitFor(() -> list.getAdapter().getCount() == 1);
		Transformation t = new Transformation();
		row.getAnimation().getTransformation(0, t);
		row.getAnimation().getTransformation(10000, t);

		waitFor(() -> !"c1".equals(Store.str(server.store.find("xiaoniuUsers", "userID", "u3").getAsJsonObject("companyInfo"), "companyID")));
		assertNotEquals("c1", Store.str(server.store.find("xiaoniuUsers", "userID", "u3").getAsJsonObject("companyInfo"), "companyID"));
		assertEquals("c1", Store.str(server.store.find("xiaoniuUsers", "userID", "u4").getAsJsonObject("companyInfo"), "companyID"));
	}

	@Test
	public void theProfileInvitesAContactByMobile() {
		NewMainActivity main = signIn();
		meTab(main).findViewById(R.id.headerIv).performClick();
		UserCenterActivity profile = next(main, UserCenterActivity.class);
		assertTrue(reachable(profile.findViewById(R.id.Invitation_join)));
		profile.findViewById(R.id.Invitation_join).performClick();
		InvitationActivity invitation = next(profile, InvitationActivity.class);
		((EditText) invitation.findViewById(R.id.edit_phone)).setText("13900000009");
		invitation.findViewById(R.id.Invitation_phone_join).performClick();

		waitFor(() -> "邀请成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("邀请成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("c1", Store.str(server.store.find("xiaoniuInvitations", "mobile", "13900000009"), "companyID"));
	}
}
