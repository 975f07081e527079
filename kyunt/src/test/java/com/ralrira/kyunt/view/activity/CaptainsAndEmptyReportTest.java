package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The screens the work bench would open, started after a login as it starts them: fleet captains
 * (listed, one unbound) and the empty-truck report over my vehicles.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptainsAndEmptyReportTest {

    private static RecyclerView laidOut(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        return rows;
    }

    @Test
    public void captainsAreListedAndUnbound() {
        StubServer server = KyuntBackend.server();
        String phone = "13711000021";
        for (String id : new String[] {"cap21a", "cap21b"}) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("driverPhone", phone);
            c.addProperty("name", "队长" + id);
            server.store.insert("captains", c);
        }
        JsonObject other = new JsonObject();
        other.addProperty("id", "cap21x");
        other.addProperty("driverPhone", "13711000029");
        server.store.insert("captains", other);
        MainActivity main = KyuntBackend.openMain(phone);

        CarCaptainActivity captains = Robolectric.buildActivity(CarCaptainActivity.class,
                new Intent(main, CarCaptainActivity.class)).setup().get();
        KyuntBackend.await(() -> captains.getContentList().size() == 2);
        laidOut(captains.findViewById(R.id.rv_item)).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();
        KyuntBackend.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && captains.getContentList().size() == 1);
        assertEquals("cap21b", captains.getContentList().get(0).getId());
        assertTrue(server.store.byId("captains", "cap21a").get("unbound").getAsBoolean());
    }

    @Test
    public void emptyTruckReportListsMyVehicles() {
        StubServer server = KyuntBackend.server();
        String phone = "13711000022";
        String driverId = VehicleJobTest.verifiedDriver(server, phone);
        JsonObject c = new JsonObject();
        c.addProperty("driverId", driverId);
        c.addProperty("code", "苏A11E22");
        server.store.insert("vehicles", c);
        MainActivity main = KyuntBackend.openMain(phone);

        CarListActivity report = Robolectric.buildActivity(CarListActivity.class,
                new Intent(main, CarListActivity.class).putExtra("type", 2)).setup().get();
        KyuntBackend.await(() -> report.getCarList().size() == 1);
        RecyclerView rows = laidOut(report.findViewById(R.id.recycler_view));
        rows.getChildAt(0).findViewById(R.id.tv_upload).performClick();
        assertEquals("努力开发中，敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
