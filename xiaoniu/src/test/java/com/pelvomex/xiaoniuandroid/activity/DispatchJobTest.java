package com.pelvomex.xiaoniuandroid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The carrier dispatches the rest of an order (dispatch p1 carries part of it) to a vehicle and its
 * driver; the new batch is listed and the order offers no more dispatch; he
 * dispatches part of the cargo (DispatchAmountActivity). On the
 * detail of dispatch p1 he reads its trace and agreement, and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class DispatchJobTest {
	private StubServer server;

	@Before
	public void startServer() {
		server = TransportSupport.start(TransportSupport.ORDER, "\"xiaoniuDispatches\": [" + TransportSupport.DISPATCH + "]");
		TransportSupport.signIn("t100");
	}

	@After
	public void stopServer() {
		TransportSupport.stop(server);
	}

	@Test
	public void orderIsDispatchedToVehicleAndDriver() {
		DispatchCreatorActivity creator = openCreator();
		TransportSupport.choose(creator, R.id.vehicle_selector, VehicleCreateOrChooseActivity.class);
		TransportSupport.idle();
		assertEquals(null, NiuApplication.getInstance().getNiuDialog());
		((NiuItem) creator.findViewById(R.id.COD_payment)).setEditContent("500");
		assertTrue(ProfileTestSupport.reachable(creator.findViewById(R.id.btnCreateDispatch)));
		creator.findViewById(R.id.btnCreateDispatch).performClick();

		Intent next = TransportSupport.nextStarted(creator, DispatchListActivity.class);
		DispatchListActivity list = Robolectric.buildActivity(DispatchListActivity.class, next).setup().get();
		TransportSupport.waitFor(() -> list.getListData().size() > 0);
		DispatchBatchInfo batch = (DispatchBatchInfo) list.getListData().get(0);
		assertEquals("1141000", batch.getDispatchBatchStatus());
		assertEquals("沪A12345", batch.getVehicleAbstractInfo().getVehicleCode());
		assertEquals("Li", batch.getChiefDriverAbstractInfo().getName());
		assertEquals(View.GONE, openOrder().findViewById(R.id.btnDispatch).getVisibility());
	}

	@Test
	public void dispatchWithoutVehicleAsksForTheMissingInput() throws InterruptedException {
		Thread.sleep(1000); // the create button ignores a tap within 1 s of the last one, in any test before
		DispatchCreatorActivity creator = openCreator();
		((NiuItem) creator.findViewById(R.id.COD_payment)).setEditContent("500");
		creator.findViewById(R.id.btnCreateDispatch).performClick();
		assertEquals("请输入必要的信息，并确保内容格式的正确性", ShadowToast.getTextOfLatestToast());
		assertEquals(false, creator.isFinishing());
	}

	@Test
	public void partOfTheCargoIsDispatched() {
		DispatchAddActivity add = openAdd();
		RecyclerView cargo = add.findViewById(R.id.recyclerView);
		chooseFirst(cargo);
		cargo.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.changRl).performClick();
		ShadowActivity.IntentForResult adjusting = shadowOf(add).getNextStartedActivityForResult();
		DispatchAmountActivity amount = Robolectric.buildActivity(DispatchAmountActivity.class, adjusting.intent).setup().get();
		NiuItem weight = ((LinearLayout) amount.findViewById(R.id.ll)).getChildAt(0).findViewById(R.id.WeightOrVolume);
		weight.setEditContent("13");
		amount.findViewById(R.id.btn_save_activity).performClick();
		assertEquals(amount.getString(R.string.msg_dispatch_amount_overflow), AccountScreens.alertText());
		NiuApplication.getInstance().getNiuDialog().dismiss();
		NiuApplication.getInstance().setNiuDialog(null);
		weight.setEditContent("5");
		amount.findViewById(R.id.btn_save_activity).performClick();
		shadowOf(add).receiveResult(adjusting.intent, shadowOf(amount).getResultCode(), shadowOf(amount).getResultIntent());

		add.findViewById(R.id.tv_next).performClick();
		DispatchCreatorActivity creator = Robolectric.buildActivity(DispatchCreatorActivity.class, TransportSupport.nextStarted(add)).setup().get();
		TransportSupport.choose(creator, R.id.vehicle_selector, VehicleCreateOrChooseActivity.class);
		((NiuItem) creator.findViewById(R.id.COD_payment)).setEditContent("500");
		creator.findViewById(R.id.btnCreateDispatch).performClick();
		TransportSupport.nextStarted(creator, DispatchListActivity.class);
		JsonObject planned = server.store.all("xiaoniuDispatches").get(1).getAsJsonArray("arrCargoInfo").get(0).getAsJsonObject();
		double dispatched = -1;
		for (JsonElement a : planned.getAsJsonArray("arrAmountInfo")) {
			if (a.getAsJsonObject().get("amountBizType").getAsInt() == 6) {
				dispatched = a.getAsJsonObject().get("weight").getAsDouble();
			}
		}
		assertEquals(5.0, dispatched, 0);
	}

	@Test
	public void changedAmountIsShownInTheTotal() {
		TransportSupport.stop(server);
		server = TransportSupport.start(TransportSupport.ORDER.replace("\"weightUnit\": \"吨\"", "\"weightUnit\": \"吨\", \"weightUnitID\": \"1002000\""));
		TransportSupport.signIn("t100");
		DispatchAddActivity add = openAdd();
		RecyclerView cargo = add.findViewById(R.id.recyclerView);
		chooseFirst(cargo);
		cargo.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.changRl).performClick();
		ShadowActivity.IntentForResult adjusting = shadowOf(add).getNextStartedActivityForResult();
		DispatchAmountActivity amount = Robolectric.buildActivity(DispatchAmountActivity.class, adjusting.intent).setup().get();
		((NiuItem) ((LinearLayout) amount.findViewById(R.id.ll)).getChildAt(0).findViewById(R.id.WeightOrVolume)).setEditContent("5");
		amount.findViewById(R.id.btn_save_activity).performClick();
		shadowOf(add).receiveResult(adjusting.intent, shadowOf(amount).getResultCode(), shadowOf(amount).getResultIntent());

		assertEquals("选择1票：5吨", ((TextView) add.findViewById(R.id.tv_bottom)).getText().toString());
	}

	@Test
	public void detailShowsTraceAndAgreement() {
		DispatchDetailActivity detail = openDetail();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.ds_agreement).getVisibility() == View.VISIBLE);
		detail.findViewById(R.id.ds_agreement).performClick();
		DispatchBottomDsTextActivity agreement = Robolectric.buildActivity(DispatchBottomDsTextActivity.class,
				TransportSupport.nextStarted(detail)).setup().get();
		TextView text = agreement.findViewById(R.id.tv);
		TransportSupport.waitFor(() -> text.getText().length() > 0);
		String shown = text.getText().toString();
		assertTrue(shown.contains("HTPC1"));
		assertEquals(shown.indexOf("HTPC1"), shown.lastIndexOf("HTPC1")); // the contract number fills its own slot only

		detail.findViewById(R.id.Trace).performClick();
		TraceDetailActivity trace = Robolectric.buildActivity(TraceDetailActivity.class, TransportSupport.nextStarted(detail)).setup().get();
		TransportSupport.waitFor(() -> trace.findViewById(R.id.rg_tab_group).getVisibility() == View.VISIBLE);
		assertEquals(4, ((TableLayout) trace.findViewById(R.id.table_layout)).getChildCount());
	}

	@Test
	public void detailCancelsTheDispatch() {
		DispatchDetailActivity detail = openDetail();
		detail.findViewById(R.id.btnCancel).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_confir).performClick();
		TransportSupport.waitFor(() -> "1141040".equals(Store.str(server.store.find("xiaoniuDispatches", "dispatchID", "p1"), "dispatchStatus")));
		assertEquals("1141040", Store.str(server.store.find("xiaoniuDispatches", "dispatchID", "p1"), "dispatchStatus"));
	}

	private static DispatchDetailActivity openDetail() {
		DispatchDetailActivity detail = Robolectric.buildActivity(DispatchDetailActivity.class,
				new Intent().putExtra("dispatchID", "p1")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.container).getVisibility() == View.VISIBLE);
		return detail;
	}

	/** Order detail → dispatch: the order's cargo is chosen and the next step opens the creator. */
	private static DispatchCreatorActivity openCreator() {
		DispatchAddActivity add = openAdd();
		chooseFirst(add.findViewById(R.id.recyclerView));
		add.findViewById(R.id.tv_next).performClick();
		Intent creator = TransportSupport.nextStarted(add);
		return Robolectric.buildActivity(DispatchCreatorActivity.class, creator).setup().get();
	}

	private static DispatchAddActivity openAdd() {
		OrderDetailActivity detail = openOrder();
		assertTrue(ProfileTestSupport.reachable(detail.findViewById(R.id.btnDispatch)));
		detail.findViewById(R.id.btnDispatch).performClick();
		DispatchAddActivity add = Robolectric.buildActivity(DispatchAddActivity.class,
				shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
		RecyclerView cargo = add.findViewById(R.id.recyclerView);
		TransportSupport.waitFor(() -> cargo.getAdapter().getItemCount() > 0);
		return add;
	}

	private static OrderDetailActivity openOrder() {
		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
				new Intent().putExtra("orderID", "o1")).setup().get();
		TransportSupport.waitFor(() -> detail.findViewById(R.id.order_details2_container_rsl).getVisibility() == View.VISIBLE);
		return detail;
	}

	private static void chooseFirst(RecyclerView cargo) {
		cargo.measure(0, 0);
		cargo.layout(0, 0, 1000, 2000);
		cargo.findViewHolderForAdapterPosition(0).itemView.performClick();
		cargo.measure(0, 0);
		cargo.layout(0, 0, 1000, 2000);
	}
}
