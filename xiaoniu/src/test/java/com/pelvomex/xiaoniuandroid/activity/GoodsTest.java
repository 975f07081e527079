package com.pelvomex.xiaoniuandroid.activity;

import static com.pelvomex.xiaoniuandroid.activity.TransportSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.fragment.GoodsListFragment;
import com.pelvomex.xiaoniuandroid.fragment.GoodsViewPagerFragment;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.utils.Constant;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Goods: a shipper publishes goods from the Home tile, a driver finds open goods in the goods
 * pages of his Home tile and quotes on them, the shipper accepts a quotation from his goods list.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
	private static final String COMPANY_C1 = "{\"companyID\": \"c1\", \"companyName\": \"顺达货运\", \"companyType\": \"2541010\", \"orgType\": \"2091010\", \"certificationStatus\": 1}";
	private static final String COMPANY_C2 = "{\"companyID\": \"c2\", \"companyName\": \"李师傅\", \"companyType\": \"2541030\", \"orgType\": \"2091000\", \"certificationStatus\": 1}";
	private static final String ADDRESS_FROM = "{\"cityCode\": \"440106\", \"cityName\": \"广东省,广州市,天河区\", \"cityShortName\": \"广东省,广州市,天河区\", \"address\": \"天河路1号\"}";
	private static final String ADDRESS_TO = "{\"cityCode\": \"310101\", \"cityName\": \"上海市,上海市,黄浦区\", \"cityShortName\": \"上海市,上海市,黄浦区\", \"address\": \"南京路2号\"}";
	private static final String SEED = "{\"xiaoniuUsers\": ["
			+ "{\"userID\": \"u1\", \"mobile\": \"13800000001\", \"password\": \"secret1\", \"userName\": \"王经理\", \"companyInfo\": " + COMPANY_C1
			+ ", \"funcCodes\": [\"Q010010\", \"Q010020\", \"Q010030\"]},"
			+ "{\"userID\": \"u2\", \"mobile\": \"13800000002\", \"password\": \"secret2\", \"userName\": \"李师傅\", \"companyInfo\": " + COMPANY_C2
			+ ", \"funcCodes\": [\"Q010010\"]}],"
			+ " \"xiaoniuSessions\": [{\"token\": \"t1\", \"userID\": \"u1\"}, {\"token\": \"t2\", \"userID\": \"u2\"}],"
			+ " \"xiaoniuGoods\": [{\"goodsID\": \"g1\", \"goodsCode\": \"HY1\", \"goodsStatus\": \"2131000\", \"createrCompanyID\": \"c1\","
			+ " \"trustorInfo\": {\"userID\": \"u1\", \"userName\": \"王经理\", \"mobile\": \"13800000001\", \"companyInfo\": " + COMPANY_C1 + "},"
			+ " \"publicGoods\": true, \"bidType\": \"2611030\", \"priceMode\": \"1161020\", \"priceType\": \"1181000\", \"valuationMode\": \"1131000\","
			+ " \"invoiceRequest\": \"1031000\", \"createTime\": \"2026-12-01 08:00:00\","
			+ " \"consignorInfo\": {\"name\": \"王经理\", \"addressInfo\": " + ADDRESS_FROM + "},"
			+ " \"consigneeInfo\": {\"name\": \"赵先生\", \"addressInfo\": " + ADDRESS_TO + "},"
			+ " \"arrCargoInfo\": [{\"cargoName\": \"煤炭\", \"cargoType\": \"4590100\", \"valuationMode\": \"1131000\", \"arrAmountInfo\": ["
			+ "{\"amountBizType\": 1, \"weight\": 30, \"volume\": 0, \"quantity\": 0, \"weightUnit\": \"吨\", \"weightUnitID\": \"1002000\"},"
			+ "{\"amountBizType\": 3, \"weight\": 30, \"volume\": 0, \"quantity\": 0, \"weightUnit\": \"吨\", \"weightUnitID\": \"1002000\"}]}]}],"
			+ " \"xiaoniuQuotations\": [{\"quotationID\": \"q1\", \"goodsID\": \"g1\", \"status\": 1, \"createTime\": \"2026-12-02 09:00:00\","
			+ " \"userInfo\": {\"userID\": \"u2\", \"userName\": \"李师傅\", \"mobile\": \"13800000002\", \"companyInfo\": " + COMPANY_C2 + "},"
			+ " \"amountInfo\": {\"amountBizType\": 4, \"weight\": 30, \"volume\": 0, \"quantity\": 0, \"weightUnit\": \"吨\"}, \"price\": \"100.00\", \"totalPrice\": \"3000.00\"}]}";

	private StubServer server;

	@Before
	public void startServer() {
		server = StubServer.start(0, SEED);
		System.setProperty("xiaoniu.baseUrl", "http://127.0.0.1:" + server.port() + "/");
	}

	@After
	public void stopServer() {
		System.clearProperty("xiaoniu.baseUrl");
		server.stop();
	}

	@Test
	public void shipperPublishesGoodsFromTheHomeTile() {
		NewMainActivity main = signIn("t1");
		GoodsAddActivity add = open(clickTile(main, R.id.topRecyclerView, 9), GoodsAddActivity.class);
		pickCity(add, R.id.ConsignorCity, 19, 1, 1);   // 广东省 广州市 天河区
		((NiuItem) add.findViewById(R.id.ConsignorCityAddress)).setEditContent("天河路1号");
		pickCity(add, R.id.ConsigneeCity, 9, 1, 1);   // 上海市 上海市 黄浦区
		((NiuItem) add.findViewById(R.id.ConsigneeAddress)).setEditContent("南京路2号");
		NiuItem cargo = (NiuItem) ((ViewGroup) add.findViewById(R.id.cargeInfoView)).getChildAt(0).findViewById(R.id.CargoName);
		cargo.setEditContent("钢材");
		((NiuItem) ((ViewGroup) add.findViewById(R.id.cargeInfoView)).getChildAt(0).findViewById(R.id.WeightOrVolume)).setEditContent("20");
		add.findViewById(R.id.InvoiceRequest).performClick();
		pickDictItem(add, "开票");
		add.findViewById(R.id.publicGoods).performClick();
		add.findViewById(R.id.btnGo).performClick();

		waitFor(add::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
		List<JsonObject> goods = server.store.where("xiaoniuGoods", g -> "c1".equals(stubserver.Store.str(g, "createrCompanyID"))
				&& !"g1".equals(stubserver.Store.str(g, "goodsID")));
		assertEquals(1, goods.size());
		JsonObject published = goods.get(0);
		assertEquals("440106", published.getAsJsonObject("consignorInfo").getAsJsonObject("addressInfo").get("cityCode").getAsString());
		assertEquals("天河路1号", published.getAsJsonObject("consignorInfo").getAsJsonObject("addressInfo").get("address").getAsString());
		assertEquals("310101", published.getAsJsonObject("consigneeInfo").getAsJsonObject("addressInfo").get("cityCode").getAsString());
		assertEquals("钢材", published.getAsJsonArray("arrCargoInfo").get(0).getAsJsonObject().get("cargoName").getAsString());
		assertEquals("1031010", published.get("invoiceRequest").getAsString());
		assertTrue(published.get("publicGoods").getAsBoolean());
		assertEquals("2131000", published.get("goodsStatus").getAsString());
	}

	@Test
	public void goodsWithNoLoadingAddressAreNotSent() {
		NewMainActivity main = signIn("t1");
		GoodsAddActivity add = open(clickTile(main, R.id.topRecyclerView, 9), GoodsAddActivity.class);
		pickCity(add, R.id.ConsignorCity, 19, 1, 1);
		pickCity(add, R.id.ConsigneeCity, 9, 1, 1);
		((NiuItem) add.findViewById(R.id.ConsigneeAddress)).setEditContent("南京路2号");
		((NiuItem) ((ViewGroup) add.findViewById(R.id.cargeInfoView)).getChildAt(0).findViewById(R.id.CargoName)).setEditContent("钢材");
		add.findViewById(R.id.InvoiceRequest).performClick();
		pickDictItem(add, "开票");
		add.findViewById(R.id.publicGoods).performClick();
		add.findViewById(R.id.btnGo).performClick();
		idle();

		assertEquals("请输入必要的信息，并确保内容格式的正确性", ShadowToast.getTextOfLatestToast());
		assertTrue(!add.isFinishing() && add.findViewById(R.id.btnGo).isEnabled());
		assertEquals(1, server.store.all("xiaoniuGoods").size());
	}

	@Test
	public void shipperDeletesTwoOfThreeCargoRows() {
		NewMainActivity main = signIn("t1");
		GoodsAddActivity add = open(clickTile(main, R.id.topRecyclerView, 9), GoodsAddActivity.class);
		ViewGroup rows = add.findViewById(R.id.cargeInfoView);
		add.findViewById(R.id.addGoods).performClick();
		add.findViewById(R.id.addGoods).performClick();
		((NiuItem) rows.getChildAt(0).findViewById(R.id.CargoName)).setEditContent("钢材");
		rows.getChildAt(1).findViewById(R.id.ivDel).performClick();
		rows.getChildAt(1).findViewById(R.id.ivDel).performClick();

		assertEquals(1, rows.getChildCount());
		assertEquals("钢材", ((NiuItem) rows.getChildAt(0).findViewById(R.id.CargoName)).getEditContent());
	}

	@Test
	public void driverFindsOpenGoodsInTheGoodsPagesOfHisHomeTile() {
		NewMainActivity main = signIn("t2");
		DeskGoodsViewPagerActivity desk = open(clickTile(main, R.id.topRecyclerView, 2), DeskGoodsViewPagerActivity.class);
		GoodsListFragment page = ((GoodsViewPagerFragment) desk.getSupportFragmentManager().findFragmentById(R.id.container)).getCurrentFragment();
		waitFor(() -> page.getListData().size() > 0);
		assertEquals("g1", ((GoodsAbstractInfo4) page.getListData().get(0)).getGoodsID());

		ListView list = ((PullToRefreshListView) page.getView().findViewById(R.id.goods_list)).getRefreshableView();
		list.performItemClick(null, 1, 1);
		Intent detail = shadowOf(desk).getNextStartedActivity();
		assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("g1", detail.getStringExtra("goodsID"));
	}

	/** Eleven goods: pulling up adds the eleventh; after a pull-down refresh, pulling up adds it again. */
	@Test
	public void driverLoadsTheNextGoodsPageAgainAfterARefresh() {
		for (int i = 2; i <= 11; i++) {
			JsonObject more = server.store.find("xiaoniuGoods", "goodsID", "g1").deepCopy();
			more.remove("id");
			more.addProperty("goodsID", "g" + i);
			server.store.insert("xiaoniuGoods", more);
		}
		NewMainActivity main = signIn("t2");
		DeskGoodsViewPagerActivity desk = open(clickTile(main, R.id.topRecyclerView, 2), DeskGoodsViewPagerActivity.class);
		GoodsListFragment page = ((GoodsViewPagerFragment) desk.getSupportFragmentManager().findFragmentById(R.id.container)).getCurrentFragment();
		waitFor(() -> page.getListData().size() == 10);
		PullToRefreshListView list = page.getView().findViewById(R.id.goods_list);
		pull(list, true);
		waitFor(() -> page.getListData().size() == 11);
		pull(list, false);
		waitFor(() -> page.getListData().size() == 10);
		pull(list, true);
		waitFor(() -> page.getListData().size() == 11);
		assertEquals(11, page.getListData().size());
		assertEquals("g1", ((GoodsAbstractInfo4) page.getListData().get(10)).getGoodsID());
	}

	@Test
	public void driverQuotesOnGoodsFromTheirDetail() {
		signIn("t2");
		Intent intent = new Intent(NiuApplication.getInstance(), GoodsDetailActivity.class).putExtra("goodsID", "g1");
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
		waitFor(() -> detail.findViewById(R.id.btnQuotation).getVisibility() == android.view.View.VISIBLE);
		assertEquals("按整单", ((NiuItem) detail.findViewById(R.id.priceType)).getExtContentText());
		assertEquals("重量", ((NiuItem) detail.findViewById(R.id.valModel)).getExtContentText());
		detail.findViewById(R.id.btnQuotation).performClick();
		GoodsQuoteAddActivity quote = open(waitForStart(detail), GoodsQuoteAddActivity.class);
		((NiuItem) quote.findViewById(R.id.PreWeightOrVolume)).setEditContent("30");
		((NiuItem) quote.findViewById(R.id.Price)).setEditContent("2800");
		quote.findViewById(R.id.btnGo).performClick();

		waitFor(quote::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(quote).getResultCode());
		List<JsonObject> mine = server.store.where("xiaoniuQuotations", q -> "g1".equals(stubserver.Store.str(q, "goodsID"))
				&& !"q1".equals(stubserver.Store.str(q, "quotationID")));
		assertEquals(1, mine.size());
		assertEquals("2800", mine.get(0).get("totalPrice").getAsString());
		assertEquals("u2", mine.get(0).getAsJsonObject("userInfo").get("userID").getAsString());
	}

	@Test
	public void goodsDetailNamesTheQuantityUnitItsCountedCargosShare() {
		JsonObject goods = server.store.find("xiaoniuGoods", "goodsID", "g1").deepCopy();
		goods.remove("id");
		goods.addProperty("goodsID", "g2");
		goods.add("arrCargoInfo", JsonParser.parseString("[{\"cargoName\": \"煤炭\", \"valuationMode\": \"1131000\", \"arrAmountInfo\": ["
				+ "{\"amountBizType\": 1, \"weight\": 30, \"volume\": 0, \"quantity\": 0, \"weightUnit\": \"吨\"}]},"
				+ " {\"cargoName\": \"钢材\", \"valuationMode\": \"1131000\", \"arrAmountInfo\": ["
				+ "{\"amountBizType\": 1, \"weight\": 5, \"volume\": 0, \"quantity\": 8, \"weightUnit\": \"吨\", \"quantityUnit\": \"件\"}]}]"));
		server.store.insert("xiaoniuGoods", goods);
		signIn("t2");
		Intent intent = new Intent(NiuApplication.getInstance(), GoodsDetailActivity.class).putExtra("goodsID", "g2");
		GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
		RecyclerView cargos = detail.findViewById(R.id.recyclerViewGoods);
		waitFor(() -> cargos.findViewHolderForAdapterPosition(0) != null);
		assertEquals("35吨8件", ((TextView) cargos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.CargoAmount)).getText().toString());
	}

	/** A cargo's amounts read as another type come as copies; its own amounts keep their types. */
	@Test
	public void readingTheAmountsAsAnotherTypeKeepsTheCargosOwn() {
		CargoInfo cargo = new Gson().fromJson("{\"arrAmountInfo\": [{\"amountBizType\": 1, \"weight\": 30}, {\"amountBizType\": 3, \"weight\": 28}]}", CargoInfo.class);
		List<AmountInfo> asQuoted = cargo.getArrAmountInfo(4);
		assertEquals(Integer.valueOf(4), asQuoted.get(1).getAmountBizType());
		assertEquals(Double.valueOf(28), asQuoted.get(1).getWeight());
		assertEquals(Double.valueOf(30), cargo.getAmountInfo(1).getWeight());
		assertEquals(Double.valueOf(28), cargo.getAmountInfo(3).getWeight());
	}

	@Test
	public void shipperAcceptsAQuotationFromHisGoodsList() {
		NewMainActivity main = signIn("t1");
		clickTab(main, 1);
		GoodListActivity list = open(clickTile(main, R.id.recyclerView, 2), GoodListActivity.class);
		RecyclerView rows = list.findViewById(R.id.recyclerView);
		waitFor(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
		assertEquals("待委托", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.status)).getText().toString());
		rows.findViewHolderForAdapterPosition(0).itemView.performClick();
		GoodsDetailActivity detail = open(waitForStart(list), GoodsDetailActivity.class);
		waitFor(() -> detail.findViewById(R.id.btnQuotation).getVisibility() == android.view.View.VISIBLE);
		detail.findViewById(R.id.btnQuotation).performClick();
		GoodsQuoteListActivity quotes = open(waitForStart(detail), GoodsQuoteListActivity.class);
		ListView quoteRows = quotes.findViewById(R.id.Quote);
		waitFor(() -> quoteRows.getAdapter().getCount() > 0);
		quoteRows.performItemClick(null, 0, 0);
		GoodsQuoteDetailActivity quote = open(waitForStart(quotes), GoodsQuoteDetailActivity.class);
		quote.findViewById(R.id.btnOrder).performClick();

		waitFor(() -> shadowOf(quote).getResultCode() == Activity.RESULT_OK);
		assertEquals("2", stubserver.Store.str(server.store.find("xiaoniuQuotations", "quotationID", "q1"), "status"));
		assertEquals("2131010", stubserver.Store.str(server.store.find("xiaoniuGoods", "goodsID", "g1"), "goodsStatus"));
	}

	// ---------------- the user's moves ----------------

	/** The splash with a saved token loads the user and opens the main screen. */
	private static NewMainActivity signIn(String token) {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		return open(waitForStart(splash), NewMainActivity.class);
	}

	private static void clickTab(NewMainActivity main, int tab) {
		com.flyco.tablayout.CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
		((ViewGroup) tabs.getChildAt(0)).getChildAt(tab).performClick();
		idle();
	}

	/** A finger drags the list up from its last row (next page) or down from its first row (refresh). */
	private static void pull(PullToRefreshListView view, boolean up) {
		ListView rows = view.getRefreshableView();
		// the last pull's indicator closes two seconds after its reply
		TransportSupport.idle();
		while (rows.canScrollList(up ? 1 : -1)) {
			rows.scrollListBy(up ? rows.getHeight() : -rows.getHeight());
		}
		float from = up ? view.getHeight() - 10 : 10;
		float to = up ? 10 : view.getHeight() - 10;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, from, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, to, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, to, 0));
	}

	/** Taps the tile with this id in the tile grid and returns what it starts. */
	private static Intent clickTile(NewMainActivity main, int gridId, int tileId) {
		idle();
		RecyclerView grid = gridId == R.id.topRecyclerView ? main.findViewById(gridId)
				: main.getSupportFragmentManager().findFragmentByTag("discovery").getView().findViewById(gridId);
		String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
		List<DeskItem> tiles = gridId == R.id.topRecyclerView ? Constant.getMainColume(companyType) : Constant.getWorkRv(companyType);
		for (int i = 0; i < tiles.size(); i++) {
			if (tiles.get(i).getId() == tileId) {
				grid.scrollToPosition(i);
				grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
						android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
				grid.layout(0, 0, 1080, 1920);
				grid.findViewHolderForAdapterPosition(i).itemView.performClick();
				return waitForStart(main);
			}
		}
		throw new AssertionError("no tile " + tileId);
	}

	/** Opens the city picker from the row and picks the given position on each level. */
	private static void pickCity(GoodsAddActivity add, int rowId, int one, int two, int three) {
		add.findViewById(rowId).performClick();
		Intent started = waitForStart(add);
		CitySelectorActivity picker = open(started, CitySelectorActivity.class);
		picker.performCitySelected(1, one);
		idle();
		picker.performCitySelected(2, two);
		idle();
		picker.performCitySelected(3, three);
		returnResult(add, started, picker);
	}

	/** Picks the dictionary row with this name in the picker the screen opened. */
	private static void pickDictItem(Activity caller, String name) {
		Intent started = waitForStart(caller);
		DictSelectorActivity picker = open(started, DictSelectorActivity.class);
		ListView rows = picker.findViewById(R.id.listView);
		int position = -1;
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			NiuItem row = (NiuItem) rows.getAdapter().getView(i, null, rows);
			if (name.equals(row.getContentText())) position = i;
		}
		rows.performItemClick(null, position, position);
		returnResult(caller, started, picker);
	}

	private static void returnResult(Activity caller, Intent started, Activity picker) {
		assertTrue(picker.isFinishing());
		shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idle();
	}

	private static <T extends Activity> T open(Intent intent, Class<T> type) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** The next screen the activity starts (requests such as the permission dialog are skipped). */
	private static Intent waitForStart(Activity activity) {
		Intent[] next = new Intent[1];
		waitFor(() -> {
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null && started.getComponent() != null) {
				next[0] = started;
			}
			return next[0] != null;
		});
		assertNotNull(next[0]);
		return next[0];
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
