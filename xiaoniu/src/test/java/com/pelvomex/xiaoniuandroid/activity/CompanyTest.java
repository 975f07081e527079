package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.dialogText;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.next;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.photo;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.picked;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.signIn;
import static com.pelvomex.xiaoniuandroid.activity.ProfileTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Registering a new company with its licence photo, and applying to join one that exists. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = ProfileTestSupport.start("{\"xiaoniuUsers\": ["
				+ "{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"userName\": \"Li Wei\", \"companyInfo\": {\"companyID\": \"c1\", \"companyType\": \"2541010\"}},"
				+ "{\"userID\": \"u2\", \"mobile\": \"13800000002\", \"userName\": \"Wang Fang\", \"companyInfo\": {\"companyID\": \"c2\"}}],"
				+ " \"xiaoniuCompanies\": [{\"companyID\": \"c2\", \"companyName\": \"Eastern Haulage\", \"companyType\": \"2541020\","
				+ " \"linkmanInfo\": {\"name\": \"Wang Fang\", \"mobile\": \"13800000002\"}}],"
				+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}]}");
	}

	@After
	public void stopServer() {
		ProfileTestSupport.stop(server);
	}

	@Test
	public void anUnknownNameLeadsToRegisteringTheCompanyWithItsLicence() throws Exception {
		signIn();
		NewUserCenterJoinCompangActivity join = Robolectric.buildActivity(NewUserCenterJoinCompangActivity.class).setup().get();
		((NiuItem) join.findViewById(R.id.CompanyName)).setEditContent("Niu Freight Ltd");
		join.findViewById(R.id.btnNext).performClick();

		CompanyCreatActivity create = next(join, CompanyCreatActivity.class);
		assertEquals("Niu Freight Ltd", ((NiuItem) create.findViewById(R.id.companyName)).getEditContent());
		create.onActivityResult(100, Activity.RESULT_OK, picked(photo()));
		waitFor(() -> create.findViewById(R.id.businessLicensell).getVisibility() == View.GONE);
		assertEquals(1, server.store.all("xiaoniuFiles").size());
		create.findViewById(R.id.btnNext).performClick();

		waitFor(() -> dialogText().contains("您已提交认证请重新登录"));
		assertTrue(dialogText().contains("您已提交认证请重新登录"));
		JsonObject company = server.store.find("xiaoniuCompanies", "companyName", "Niu Freight Ltd");
		assertEquals("c1", Store.str(company, "companyID"));
		assertEquals("13800000001", Store.str(company.getAsJsonObject("linkmanInfo"), "mobile"));
		assertTrue(Store.str(company, "bizLicensePhotoUrl").startsWith("http://127.0.0.1:" + server.port() + "/files/"));
		ProfileTestSupport.clickInDialog("确定");
		next(create, SplashScreenActivity.class);
	}

	@Test
	public void anExistingCompanyTakesTheApplicationToJoin() {
		signIn();
		NewUserCenterJoinCompangActivity join = Robolectric.buildActivity(NewUserCenterJoinCompangActivity.class).setup().get();
		assertEquals(View.GONE, join.findViewById(R.id.btnFinish).getVisibility());
		((NiuItem) join.findViewById(R.id.CompanyName)).setEditContent("Eastern Haulage");
		join.findViewById(R.id.btnNext).performClick();

		TextView message = join.findViewById(R.id.tvMessage);
		waitFor(() -> message.getText().toString().contains("Wang Fang"));
		assertTrue(message.getText().toString().contains("Wang Fang(13800000002)"));
		assertTrue(ProfileTestSupport.reachable(join.findViewById(R.id.btnFinish)));
		join.findViewById(R.id.btnFinish).performClick();

		waitFor(() -> dialogText().contains("您已提交申请"));
		JsonObject application = server.store.find("xiaoniuJoinApplications", "userID", "u1");
		assertEquals("c2", Store.str(application, "companyID"));
	}

	@Test
	public void anEmptyCompanyNameIsAskedFor() {
		signIn();
		NewUserCenterJoinCompangActivity join = Robolectric.buildActivity(NewUserCenterJoinCompangActivity.class).setup().get();
		join.findViewById(R.id.btnNext).performClick();
		assertEquals("请输入公司的全称", ShadowToast.getTextOfLatestToast());

		CompanyCreatActivity create = Robolectric.buildActivity(CompanyCreatActivity.class).setup().get();
		create.findViewById(R.id.btnNext).performClick();
		assertEquals("请输入必要的信息，并确保内容格式的正确性", ShadowToast.getTextOfLatestToast());
		waitFor(() -> false);
		assertNull(server.store.find("xiaoniuCompanies", "companyID", "c1"));
		assertNotNull(server.store.find("xiaoniuCompanies", "companyID", "c2"));
	}
}
