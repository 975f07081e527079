package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.fragment.WaybillTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** 交易明细 from "我的": my waybills with their pay status, filtered by the tabs. */
@RunWith(RobolectricTestRunner.class)
public class SettlementsTest {

    @Test
    public void settlementsByPayStatus() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000091";
        server.store.insert("waybills", waybill("wb91a", phone, 0));
        server.store.insert("waybills", waybill("wb91b", phone, 2));
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_income) != null);

        main.findViewById(R.id.st_mine_income).performClick();
        WayPriceAllActivity page = Robolectric.buildActivity(WayPriceAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> page.getAdapter().getItemCount() == 2);
        ((TabLayout) page.findViewById(R.id.tab_waybill_type)).getTabAt(3).select();
        KyuntBackend.await(() -> page.getAdapter().getItemCount() == 1 && page.getAdapter().peek(0) != null);
        assertEquals("wb91b", page.getAdapter().peek(0).getId());
    }

    private static JsonObject waybill(String id, String phone, int payStatus) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("driverPhone", phone);
        w.addProperty("status", 3);
        w.addProperty("type", 0);
        w.addProperty("payStatus", payStatus);
        w.addProperty("riskStatus", 1);
        w.addProperty("totalPrice", "1280.5");
        w.addProperty("dispatchBatchCode", "YD" + id);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        return w;
    }
}
