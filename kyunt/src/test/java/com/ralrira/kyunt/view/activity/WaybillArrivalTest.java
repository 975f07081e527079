package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import stubserver.StubServer;

/**
 * A waybill's detail, and from its bottom button the factory arrival: commitments, a fix, one photo; where the
 * server asks for an e-sign first, the arrival goes on once it is signed.
 */
@RunWith(RobolectricTestRunner.class)
public class WaybillArrivalTest {

    @Test
    public void detailLeadsToArrivalWhichMovesTheWaybillIntoTheFactory() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13900000051";
        server.store.insert("drivers", certifiedDriver("d51", phone));
        JsonObject w = onlineWaybill("wb51", "d51", 0);
        server.store.insert("waybills", w);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = openDetail(main, "wb51");
        assertEquals(3, detail.binding.tabLayout.getTabCount());
        detail.binding.button.performClick();
        Intent readyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(WayProgressReadyActivity.class.getName(), readyIntent.getComponent().getClassName());

        WayProgressReadyActivity ready = Robolectric.buildActivity(WayProgressReadyActivity.class, readyIntent).setup().get();
        ready.binding.btnSubmit.performClick();
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) ready.findViewById(R.id.cb_safety)).setChecked(true);
        ((CheckBox) ready.findViewById(R.id.cb_health)).setChecked(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAddress("厂区北门");
        ready.onLocationChanged(fix);
        ready.binding.btnSubmit.performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        ready.onResult(photo(ready, "gate51.jpg"));
        ready.binding.btnSubmit.performClick();
        KyuntBackend.await(ready::isFinishing);
        assertEquals(1, server.store.byId("waybills", "wb51").get("status").getAsInt());
        assertTrue(server.store.byId("waybills", "wb51").has("enterFactory"));
    }

    @Test
    public void arrivalWaitsForTheESignTheServerAsksFor() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13709000052";
        server.store.insert("drivers", certifiedDriver("d9052", phone));
        JsonObject w = onlineWaybill("wb9052", "d9052", 0);
        w.addProperty("isHandDrawn", true);
        server.store.insert("waybills", w);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = openDetail(main, "wb9052");
        detail.binding.button.performClick();
        WayProgressReadyActivity ready = Robolectric.buildActivity(WayProgressReadyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        ((CheckBox) ready.findViewById(R.id.cb_safety)).setChecked(true);
        ((CheckBox) ready.findViewById(R.id.cb_health)).setChecked(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAddress("厂区南门");
        ready.onLocationChanged(fix);
        ready.onResult(photo(ready, "gate9052.jpg"));
        ready.binding.btnSubmit.performClick();
        Intent[] toSign = new Intent[1];
        KyuntBackend.await(() -> (toSign[0] = shadowOf(ready).getNextStartedActivity()) != null);
        assertEquals(SignEH5Activity.class.getName(), toSign[0].getComponent().getClassName());
        assertEquals(0, server.store.byId("waybills", "wb9052").get("status").getAsInt());

        // signing on the e-sign page, then back to the arrival, which goes on
        try (InputStream in = new URL(toSign[0].getStringExtra("url")).openStream()) {
            in.readAllBytes();
        }
        shadowOf(ready).receiveResult(toSign[0], Activity.RESULT_OK, null);
        KyuntBackend.await(ready::isFinishing);
        assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.byId("waybills", "wb9052").get("status").getAsInt());
        assertTrue(server.store.byId("waybills", "wb9052").get("signed").getAsBoolean());
    }

    /** A waybill as the server gives it: route, goods, settlement, with the statuses 0 → 1 → 2 → 3 it passes. */
    static JsonObject onlineWaybill(String id, String driverId, int status) {
        JsonObject goods = new JsonObject();
        goods.addProperty("id", "g" + id);
        goods.addProperty("goodsName", "煤");
        goods.addProperty("dispatchWeight", 30.5);
        goods.addProperty("weightUnit", "吨");
        goods.addProperty("dispatchVolume", 20);
        goods.addProperty("volumeUnit", "方");
        goods.addProperty("dispatchQuantity", 10);
        goods.addProperty("quantityUnit", "件");
        JsonArray list = new JsonArray();
        list.add(goods);
        JsonObject sender = new JsonObject();
        sender.addProperty("loadingAddress", "装货地址");
        sender.addProperty("province", "河北省");
        sender.addProperty("city", "唐山市");
        JsonObject receiver = new JsonObject();
        receiver.addProperty("unloadingAddress", "卸货地址");
        receiver.addProperty("province", "天津市");
        receiver.addProperty("city", "天津市");
        JsonObject settle = new JsonObject();
        settle.addProperty("totalPrice", "915");
        settle.addProperty("settlePrice", "30");
        settle.addProperty("freight", "30");
        settle.addProperty("type", 1);
        JsonArray flow = new JsonArray();
        for (int s : new int[] {0, 1, 2, 3}) flow.add(s);
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("dispatchBatchId", id);
        w.addProperty("dispatchBatchCode", "YD" + id);
        w.addProperty("driverId", driverId);
        w.addProperty("status", status);
        w.addProperty("type", 0);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        w.addProperty("orderId", "o" + id);
        w.addProperty("orderCode", "OC" + id);
        w.addProperty("predictKm", "126.5");
        w.addProperty("predictTime", "2026-12-01 18:00:00.0");
        w.addProperty("totalPrice", "915");
        w.add("flow", flow);
        w.add("dispatchAppletQuantityVo", goods);
        w.add("dispatchAppletQuantityVoList", list);
        w.add("dispatchBatchSenderAppletVo", sender);
        w.add("dispatchBatchReceiverAppletVo", receiver);
        w.add("settleAccountsAppletVo", settle);
        return w;
    }

    /** The waybill's online detail, opened from main once its waybill has loaded. */
    static WaybillOnlineDetailActivity openDetail(Activity from, String id) {
        WaybillOnlineDetailActivity detail = Robolectric.buildActivity(WaybillOnlineDetailActivity.class,
                new Intent(from, WaybillOnlineDetailActivity.class).putExtra("id", id)).setup().get();
        KyuntBackend.await(() -> detail.getViewModel().waybillLiveData().getValue() != null);
        return detail;
    }

    static JsonObject certifiedDriver(String id, String phone) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("phone", phone);
        d.addProperty("idCard", "110101199001015151");
        d.addProperty("licence", "http://127.0.0.1/licence.jpg");
        d.addProperty("isESignStatus", true);
        d.addProperty("entrustStatus", 2);
        return d;
    }

    static ArrayList<LocalMedia> photo(android.content.Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        return picked;
    }
}
