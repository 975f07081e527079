package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** In-park waybills: from the "运单" list to arrival at a loading node, loading, and unloading with a photo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaybillInnerArrivalTest {

    @Test
    public void confirmingArrivalAtTheFirstLoadingNodeThenLoading() {
        StubServer server = KyuntBackend.server();
        String phone = "13900000081";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d81", phone));
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb81");
        w.addProperty("driverId", "d81");
        w.addProperty("status", 6);
        w.addProperty("type", 2);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        w.addProperty("dispatchBatchCode", "YD81");
        JsonArray nodes = new JsonArray();
        JsonObject load = new JsonObject();
        load.addProperty("nodeType", 0);
        load.addProperty("address", "一号仓");
        load.addProperty("addressDetail", "A区");
        load.addProperty("isOperation", false);
        JsonArray orders = new JsonArray();
        orders.add("o81");
        load.add("orderIds", orders);
        nodes.add(load);
        w.add("orderNodeVos", nodes);
        JsonObject cargo = new JsonObject();
        cargo.addProperty("id", "c81");
        cargo.addProperty("goodsName", "钢材");
        cargo.addProperty("weight", "12");
        cargo.addProperty("quantity", "3");
        cargo.addProperty("volume", "5");
        JsonArray cargos = new JsonArray();
        cargos.add(cargo);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "o81");
        order.addProperty("orderCode", "OC81");
        order.add("cargoQuantityVos", cargos);
        JsonArray orderCargo = new JsonArray();
        orderCargo.add(order);
        w.add("orderCargoVos", orderCargo);
        server.store.insert("waybills", w);

        MainActivity main = KyuntBackend.loginToMain(phone);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        KyuntBackend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(WaybillInnerDetailActivity.class.getName(), next.getComponent().getClassName());

        WaybillInnerDetailActivity detail = Robolectric.buildActivity(WaybillInnerDetailActivity.class, next).setup().get();
        KyuntBackend.await(() -> detail.binding.llNodes.getChildCount() == 1);
        detail.binding.tvWaybillOperation.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaybillInnerArrivedActivity.class.getName(), next.getComponent().getClassName());

        WaybillInnerArrivedActivity arrived = Robolectric.buildActivity(WaybillInnerArrivedActivity.class, next).setup().get();
        arrived.findViewById(R.id.tv_waybill_operation).performClick();
        KyuntBackend.await(arrived::isFinishing);
        assertEquals("[\"o81\"]", server.store.byId("waybills", "wb81").get("entranceOrderIds").toString());

        // back on the detail, the same button now leads to loading the node's cargo
        WaybillInnerDetailActivity again = Robolectric.buildActivity(WaybillInnerDetailActivity.class, detail.getIntent()).setup().get();
        KyuntBackend.await(() -> again.binding.llNodes.getChildCount() == 1);
        again.binding.tvWaybillOperation.performClick();
        next = shadowOf(again).getNextStartedActivity();
        assertEquals(WaybillInnerLoadActivity.class.getName(), next.getComponent().getClassName());
        WaybillInnerLoadActivity loading = Robolectric.buildActivity(WaybillInnerLoadActivity.class, next).setup().get();
        LinearLayout content = loading.findViewById(R.id.cl_content);
        KyuntBackend.await(() -> content.getChildCount() == 1);
        loading.findViewById(R.id.bt_sure).performClick();
        KyuntBackend.await(loading::isFinishing);
        assertEquals(2, server.store.byId("waybills", "wb81").get("status").getAsInt());
    }

    @Test
    public void unloadingAnInParkWaybillWithASignedPhoto() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13900000082";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d82", phone));
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb82");
        w.addProperty("driverId", "d82");
        w.addProperty("status", 2);
        w.addProperty("type", 2);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        w.addProperty("dispatchBatchCode", "YD82");
        JsonObject unload = new JsonObject();
        unload.addProperty("nodeType", 2);
        unload.addProperty("address", "二号库");
        unload.addProperty("addressDetail", "B区");
        JsonArray orders = new JsonArray();
        orders.add("o82");
        unload.add("orderIds", orders);
        JsonArray nodes = new JsonArray();
        nodes.add(unload);
        w.add("orderNodeVos", nodes);
        JsonObject cargo = new JsonObject();
        cargo.addProperty("id", "c82");
        cargo.addProperty("goodsName", "钢材");
        JsonArray cargos = new JsonArray();
        cargos.add(cargo);
        JsonObject order = new JsonObject();
        order.addProperty("orderId", "o82");
        order.addProperty("orderCode", "OC82");
        order.add("cargoQuantityVos", cargos);
        JsonArray orderCargo = new JsonArray();
        orderCargo.add(order);
        w.add("orderCargoVos", orderCargo);
        server.store.insert("waybills", w);

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillInnerDetailActivity detail = Robolectric.buildActivity(WaybillInnerDetailActivity.class,
                new Intent(main, WaybillInnerDetailActivity.class).putExtra("id", "wb82")).setup().get();
        KyuntBackend.await(() -> detail.binding.llNodes.getChildCount() == 1);
        detail.binding.tvWaybillOperation.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaybillInnerUnLoadActivity.class.getName(), next.getComponent().getClassName());

        WaybillInnerUnLoadActivity unloading = Robolectric.buildActivity(WaybillInnerUnLoadActivity.class, next).setup().get();
        LinearLayout content = unloading.findViewById(R.id.ll_content);
        KyuntBackend.await(() -> content.getChildCount() == 1);
        ((EditText) content.findViewById(R.id.cl_good_info).findViewById(R.id.et_weight)).setText("11.5");
        RecyclerView grid = content.findViewById(R.id.rv_photo);
        KyuntBackend.await(() -> grid.getChildCount() == 1);
        assertEquals("签收照片", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_photo_type)).getText().toString());
        KyuntBackend.tap(grid.getChildAt(0));
        assertNotNull(shadowOf(unloading).getNextStartedActivity());
        unloading.onResult(WaybillArrivalTest.photo(unloading, "sign82.jpg"));
        KyuntBackend.await(() -> grid.getChildCount() == 2);
        KyuntBackend.tap(unloading.findViewById(R.id.bt_sure));
        KyuntBackend.await(unloading::isFinishing);
        JsonObject done = server.store.byId("waybills", "wb82");
        assertEquals(3, done.get("status").getAsInt());
        assertTrue(done.get("unloadingDtos").toString().contains("11.5"));
        assertTrue(done.get("unloadingDtos").toString().contains("photoUrl"));
    }
}
