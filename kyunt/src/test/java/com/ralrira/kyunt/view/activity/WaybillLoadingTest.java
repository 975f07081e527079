package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * Loading a waybill that is in the factory: figures per goods, both photo grids, agreements; it is then shipped.
 * Unloading a shipped one signs it off; a contract the server wants e-signed is signed before loading goes on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WaybillLoadingTest {

    @Test
    public void loadingWithPhotosShipsTheWaybill() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13900000061";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d61", phone));
        JsonObject w = WaybillArrivalTest.onlineWaybill("wb61", "d61", 1);
        server.store.insert("waybills", w);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = WaybillArrivalTest.openDetail(main, "wb61");
        detail.binding.button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WayProgressActivity.class.getName(), next.getComponent().getClassName());

        WayProgressActivity progress = Robolectric.buildActivity(WayProgressActivity.class, next).setup().get();
        assertEquals("装货", progress.binding.btnConfirm.getText().toString());
        // the goods row shows its goods' fields, not the goods hall's that share its layout
        View goods = progress.binding.clGoodsDetails.getChildAt(0);
        assertEquals("煤", ((TextView) goods.findViewById(R.id.tv_name_info)).getText().toString());
        assertEquals(View.GONE, goods.findViewById(R.id.ll_goods_source).getVisibility());
        // the first agreement shows whole beside its box
        TextView agreement = progress.binding.tvServiceAgreement;
        assertTrue(agreement.getBottom() <= ((View) agreement.getParent()).getHeight());
        assertEquals(View.GONE, progress.binding.checkBoxLicense.getVisibility()); // no licence agreement
        KyuntBackend.tap(progress.binding.checkBox);
        KyuntBackend.tap(progress.binding.checkBoxPrivacy);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAddress("厂区装车位");
        progress.onLocationChanged(fix);
        KyuntBackend.tap(progress.binding.btnConfirm);
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        addPhoto(progress, progress.binding.rvOrder, "装货单", "bill61.jpg");
        addPhoto(progress, progress.binding.rvCargo, "装货照片", "cargo61.jpg");
        KyuntBackend.tap(progress.binding.btnConfirm);
        KyuntBackend.await(progress::isFinishing);

        JsonObject shipped = server.store.byId("waybills", "wb61");
        assertEquals(2, shipped.get("status").getAsInt());
        assertTrue(shipped.toString().contains("30.5"));
    }

    @Test
    public void unloadingWithPhotosSignsTheWaybillOff() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13709000062";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d9062", phone));
        JsonObject w = WaybillArrivalTest.onlineWaybill("wb9062", "d9062", 2);
        JsonObject loaded = new JsonObject();
        loaded.addProperty("weight", 30.5);
        loaded.addProperty("volume", 20);
        loaded.addProperty("quantity", 10);
        JsonArray cargos = new JsonArray();
        cargos.add(loaded);
        JsonObject loading = new JsonObject();
        loading.add("cargoQuantityAppletVos", cargos);
        w.add("loadingQuantityVo", loading);
        server.store.insert("waybills", w);

        WayProgressActivity progress = openProgress(phone, "wb9062");
        assertEquals("卸货", progress.binding.btnConfirm.getText().toString());
        progress.setPendingViewId(R.id.rv_order);
        progress.onResult(WaybillArrivalTest.photo(progress, "unload9062.jpg"));
        progress.setPendingViewId(R.id.rv_cargo);
        progress.onResult(WaybillArrivalTest.photo(progress, "cargo9062.jpg"));
        progress.binding.btnConfirm.performClick();
        KyuntBackend.await(progress::isFinishing);
        assertEquals("卸货成功", ShadowToast.getTextOfLatestToast());
        JsonObject signed = server.store.byId("waybills", "wb9062");
        assertEquals(3, signed.get("status").getAsInt());
        assertTrue(signed.getAsJsonObject("unloadingQuantityVo").toString().contains("30.5"));
    }

    @Test
    public void loadingWaitsForTheTransportContractESign() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13709000063";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d9063", phone));
        JsonObject w = WaybillArrivalTest.onlineWaybill("wb9063", "d9063", 1);
        w.addProperty("isHandDrawn", true);
        server.store.insert("waybills", w);

        WayProgressActivity progress = openProgress(phone, "wb9063");
        progress.setPendingViewId(R.id.rv_order);
        progress.onResult(WaybillArrivalTest.photo(progress, "bill9063.jpg"));
        progress.setPendingViewId(R.id.rv_cargo);
        progress.onResult(WaybillArrivalTest.photo(progress, "cargo9063.jpg"));
        progress.binding.btnConfirm.performClick();
        Intent[] toSign = new Intent[1];
        KyuntBackend.await(() -> (toSign[0] = shadowOf(progress).getNextStartedActivity()) != null);
        assertEquals(SignEH5Activity.class.getName(), toSign[0].getComponent().getClassName());
        assertEquals(1, server.store.byId("waybills", "wb9063").get("status").getAsInt());

        // the contract is signed on the e-sign page, whose link back to the app ends the signing
        SignEH5Activity sign = Robolectric.buildActivity(SignEH5Activity.class, toSign[0]).setup().get();
        String page;
        try (InputStream in = new URL(toSign[0].getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        sign.new SignWebClient().shouldOverrideUrlLoading(sign.findViewById(R.id.et_web), back.group(1));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());

        shadowOf(progress).receiveResult(toSign[0], Activity.RESULT_OK, null);
        KyuntBackend.await(progress::isFinishing);
        assertEquals("装货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store.byId("waybills", "wb9063").get("status").getAsInt());
    }

    /** Taps the grid's add cell (showing {@code word}), picks a photo from the album, and the grid shows it. */
    private static void addPhoto(WayProgressActivity progress, RecyclerView grid, String word, String name) throws Exception {
        KyuntBackend.tap(grid.getChildAt(0));
        assertEquals(word, ((TextView) grid.getChildAt(0).findViewById(R.id.tv_photo_type)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_from_album).performClick();
        progress.onResult(WaybillArrivalTest.photo(progress, name));
        KyuntBackend.await(() -> grid.getChildCount() == 2);
    }

    /** Logs in and goes from the waybill's detail to its progress screen, agreements ticked and a fix taken. */
    private static WayProgressActivity openProgress(String phone, String waybillId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = WaybillArrivalTest.openDetail(main, waybillId);
        detail.binding.button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WayProgressActivity.class.getName(), next.getComponent().getClassName());
        WayProgressActivity progress = Robolectric.buildActivity(WayProgressActivity.class, next).setup().get();
        progress.binding.checkBox.setChecked(true);
        progress.binding.checkBoxPrivacy.setChecked(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAddress("厂区卸车位");
        progress.onLocationChanged(fix);
        return progress;
    }
}
