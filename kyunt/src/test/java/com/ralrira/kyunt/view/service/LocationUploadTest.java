package com.ralrira.kyunt.view.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** With a waybill on the road, the main screen starts the background service that posts each fix. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploadTest {

    @Test
    public void runningWaybillGetsItsFixesUploaded() {
        StubServer server = KyuntBackend.server();
        String phone = "13900000091";
        JsonObject d = new JsonObject();
        d.addProperty("id", "d91");
        d.addProperty("phone", phone);
        server.store.insert("drivers", d);
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb91");
        w.addProperty("dispatchBatchCode", "PC91");
        w.addProperty("driverId", "d91");
        w.addProperty("status", 2);
        w.addProperty("type", 0);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        server.store.insert("waybills", w);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

        MainActivity main = KyuntBackend.loginToMain(phone);
        Intent[] started = new Intent[1];
        KyuntBackend.await(() -> (started[0] = shadowOf(main).getNextStartedService()) != null);
        assertEquals(LocationUploadService.class.getName(), started[0].getComponent().getClassName());

        LocationUploadService service = Robolectric.buildService(LocationUploadService.class, started[0])
                .create().startCommand(0, 1).get();
        assertEquals("运单PC91运输中", shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        service.onLocationChanged(fix);
        KyuntBackend.await(() -> !server.store.where("locations", l -> "wb91".equals(Store.str(l, "dispatchBatchId"))).isEmpty());
        List<JsonObject> kept = server.store.where("locations", l -> "wb91".equals(Store.str(l, "dispatchBatchId")));
        assertEquals("PC91", Store.str(kept.get(0), "dispatchBatchCode"));
        assertEquals(39.9, kept.get(0).get("latitude").getAsDouble(), 1e-9);
    }
}
