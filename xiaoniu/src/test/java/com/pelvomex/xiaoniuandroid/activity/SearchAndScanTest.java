package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Home: the search finds a batch of two dispatches, picked up and then delivered from the result;
 * the scan reads a QR picture; the consignor's hand-over screen shows the dispatch's QR code, which
 * the scan takes to the dispatch's departure, and the server's message for a dispatch that is not the user's.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAndScanTest {
	private static final String SECOND = TransportSupport.DISPATCH.replace("\"p1\"", "\"p2\"").replace("\"YD1\"", "\"YD2\"");
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start(TransportSupport.ORDER, "\"xiaoniuDispatches\": [" + TransportSupport.DISPATCH + ", " + SECOND + "]");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void theSearchedBatchIsPickedUpThenDelivered() {
		NewMainActivity main = home("t100");
		main.findViewById(R.id.fl_container).findViewById(R.id.search).performClick();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, TransportSupport.nextStarted(main, SearchActivity.class)).setup().get();
		((EditText) search.findViewById(R.id.SearchView)).setText("PC1");

		TextView action = find(search, search.getString(R.string.batch_take_good_desc));
		action.performClick();
		TransportSupport.waitFor(() -> "1141010".equals(status("p1")) && "1141010".equals(status("p2")));
		assertEquals("1141010", status("p2"));

		find(search, search.getString(R.string.batch_sign_desc)).performClick();
		TransportSupport.waitFor(() -> "1141030".equals(status("p1")) && "1141030".equals(status("p2")));
		assertEquals("1141030", status("p1"));
		assertEquals("1141030", status("p2"));
	}

	@Test
	public void aDeliveredBatchOffersNoBatchAction() {
		for (String dispatchID : new String[]{"p1", "p2"}) {
			server.store.find("xiaoniuDispatches", "dispatchID", dispatchID).addProperty("dispatchStatus", "1141030");
		}
		NewMainActivity main = home("t100");
		main.findViewById(R.id.fl_container).findViewById(R.id.search).performClick();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, TransportSupport.nextStarted(main, SearchActivity.class)).setup().get();
		((EditText) search.findViewById(R.id.SearchView)).setText("PC1");
		search.findViewById(R.id.search).performClick();
		RecyclerView results = search.findViewById(R.id.recyclerView);
		TransportSupport.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
		assertEquals(View.GONE, results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBatch).getVisibility());
	}

	@Test
	public void aBatchWithAUserAsCollectorShowsHisNameAndMobile() {
		NewMainActivity main = home("t100");
		main.findViewById(R.id.fl_container).findViewById(R.id.search).performClick();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class, TransportSupport.nextStarted(main, SearchActivity.class)).setup().get();
		search.setResultJsonData(JsonParser.parseString("{\"body\": {\"code\": 0, \"content\": {\"arrDocumentInfo\": [{\"documentType\": 1133030, \"dispatchBatchInfo\": {\"dispatchBatchCode\": \"PC1\","
				+ " \"vehicleAbstractInfo\": {}, \"dispatchBatchChargeCollectionInfo\": {\"collectionAccountType\": \"4500010\", \"collectionUserName\": \"Qian\", \"collectionMobile\": \"13700137000\"}}}]}}}").getAsJsonObject(), 7115);
		RecyclerView results = search.findViewById(R.id.recyclerView);
		TransportSupport.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
		assertEquals("代收人：Qian 13700137000", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collection_name)).getText().toString());
	}

	@Test
	public void theScanOpensTheDispatchesOnTheWayAndTheHandOverCodeOpensTheDeparture() throws Exception {
		NewMainActivity main = home("t100");
		scan(main, "https://www.freight.example/api/appApi/route/batch?type=app");
		Intent next = TransportSupport.nextStarted(main, DispatchListActivity.class);
		assertEquals("1141010", next.getStringExtra("dispatchStatus"));

		QrCodeActivity handOver = Robolectric.buildActivity(QrCodeActivity.class, new Intent()
				.putExtra("optType", "1").putExtra("title", "提货").putExtra("dispatchID", "p1")).setup().get();
		ImageView code = handOver.findViewById(R.id.iv_qr_code);
		TransportSupport.waitFor(() -> code.getDrawable() != null);
		assertEquals("提货", ((TextView) handOver.findViewById(R.id.activity_title)).getText().toString());
		assertEquals(true, code.getDrawable() != null);

		// the code the hand-over shows (service 99 writes optType=1&dispatchID=p1), scanned from Home, opens the departure of p1
		scan(main, "optType=1&dispatchID=p1");
		AddContactActivity handedOn = Robolectric.buildActivity(AddContactActivity.class, TransportSupport.nextStarted(main, AddContactActivity.class)).setup().get();
		Intent departure = TransportSupport.nextStarted(handedOn, DispatchProcessActivity.class);
		assertEquals("p1", departure.getStringExtra("dispatchID"));
		assertEquals(607, departure.getIntExtra("SERVICE", 0));
	}

	/** Taps Home's scan button; the scanner reads a picture of a QR code holding the text. */
	private static void scan(NewMainActivity main, String text) throws Exception {
		main.findViewById(R.id.fl_container).findViewById(R.id.iv_scan).performClick();
		TransportSupport.idle();
		Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(qrPicture(text)));
	}

	@Test
	public void theHandOverOfADispatchNotHisGivesTheServerMessage() {
		home("t100");
		NiuApplication.getInstance().setNiuDialog(null);
		Robolectric.buildActivity(QrCodeActivity.class, new Intent()
				.putExtra("optType", "2").putExtra("title", "签收").putExtra("dispatchID", "p9")).setup();
		assertEquals("调度单不存在", AccountScreens.alertText());
	}

	/** Signs in with a saved token and opens the main screen on its Home tab, once the company settings are in. */
	private static NewMainActivity home(String token) {
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token", token);
		SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
		NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, TransportSupport.nextStarted(splash, NewMainActivity.class)).setup().get();
		TransportSupport.waitFor(() -> NiuApplication.getInstance().getSharedPreferencesUtils().getObject("companySettingInfo") != null);
		return main;
	}

	/** Searches and waits for the first result's batch action to read the label. */
	private static TextView find(SearchActivity search, String label) {
		search.findViewById(R.id.search).performClick();
		RecyclerView results = search.findViewById(R.id.recyclerView);
		TextView[] action = new TextView[1];
		TransportSupport.waitFor(() -> {
			RecyclerView.ViewHolder row = results.findViewHolderForAdapterPosition(0);
			action[0] = row == null ? null : row.itemView.findViewById(R.id.tvBatch);
			return action[0] != null && label.equals(action[0].getText().toString());
		});
		assertEquals(label, action[0].getText().toString());
		return action[0];
	}

	private String status(String dispatchID) {
		return Store.str(server.store.find("xiaoniuDispatches", "dispatchID", dispatchID), "dispatchStatus");
	}

	/** A picture of a QR code holding the text, as the gallery gives it. */
	private static Uri qrPicture(String text) throws Exception {
		BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 200; x++) {
			for (int y = 0; y < 200; y++) {
				bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
			}
		}
		File file = File.createTempFile("scan", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}
}
