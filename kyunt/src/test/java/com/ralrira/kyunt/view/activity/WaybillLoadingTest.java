package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Loading a waybill that is in the factory: figures per goods, both photo grids, agreements; it is then shipped. */
@RunWith(RobolectricTestRunner.class)
public class WaybillLoadingTest {

    @Test
    public void loadingWithPhotosShipsTheWaybill() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13800000061";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d61", phone));
        JsonObject w = WaybillArrivalTest.onlineWaybill("wb61", "d61", 1);
        server.store.insert("waybills", w);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = Robolectric.buildActivity(WaybillOnlineDetailActivity.class,
                new Intent(main, WaybillOnlineDetailActivity.class).putExtra("id", "wb61")).setup().get();
        KyuntBackend.await(() -> detail.getViewModel().waybillLiveData().getValue() != null);
        detail.binding.button.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WayProgressActivity.class.getName(), next.getComponent().getClassName());

        WayProgressActivity progress = Robolectric.buildActivity(WayProgressActivity.class, next).setup().get();
        assertEquals("装货", progress.binding.btnConfirm.getText().toString());
        progress.binding.checkBox.setChecked(true);
        progress.binding.checkBoxPrivacy.setChecked(true);
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setAddress("厂区装车位");
        progress.onLocationChanged(fix);
        progress.binding.btnConfirm.performClick();
        assertEquals("请上传照片", ShadowToast.getTextOfLatestToast());

        progress.setPendingViewId(R.id.rv_order);
        progress.onResult(WaybillArrivalTest.photo(progress, "bill61.jpg"));
        progress.setPendingViewId(R.id.rv_cargo);
        progress.onResult(WaybillArrivalTest.photo(progress, "cargo61.jpg"));
        progress.binding.btnConfirm.performClick();
        KyuntBackend.await(progress::isFinishing);

        JsonObject shipped = server.store.byId("waybills", "wb61");
        assertEquals(2, shipped.get("status").getAsInt());
        assertTrue(shipped.toString().contains("30.5"));
    }
}
