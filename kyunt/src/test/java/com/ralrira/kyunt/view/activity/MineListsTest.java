package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.fragment.WaybillTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Lists opened from the "我的" tab: consumer accounts with the mall link, and complaints on my waybills. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {

    private static MainActivity mineTab(StubServer server, String phone) {
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_consumer) != null);
        return main;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void consumerAccountOpensTheMall() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000071";
        JsonObject vas = new JsonObject();
        vas.addProperty("id", "vas71");
        vas.addProperty("driverPhone", phone);
        vas.addProperty("vasSettingId", "set71");
        vas.addProperty("vasSettingName", "加油商城71");
        vas.addProperty("accountBalance", "88.00");
        vas.addProperty("account", "ACC71");
        vas.addProperty("taxPlatformName", "平台71");
        vas.addProperty("url", "http://127.0.0.1/mall71");
        server.store.insert("vasAccounts", vas);
        JsonObject other = vas.deepCopy();
        other.addProperty("id", "vas71b");
        other.addProperty("url", "http://127.0.0.1/mall71b");
        server.store.insert("vasAccounts", other);
        MainActivity main = mineTab(server, phone);

        main.findViewById(R.id.st_mine_consumer).performClick();
        ConsumerListActivity list = Robolectric.buildActivity(ConsumerListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // both accounts show on one screen
        KyuntBackend.await(() -> rows.getChildCount() == 2);
        KyuntBackend.tap(rows.getChildAt(0).findViewById(R.id.tv_charge));
        Intent[] web = new Intent[1];
        KyuntBackend.await(() -> (web[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(CustomWebViewActivity.class.getName(), web[0].getComponent().getClassName());
        assertTrue(web[0].getStringExtra("url").startsWith("http://127.0.0.1/mall71?token="));
    }

    @Test
    public void complaintsOnMyWaybillsArePaged() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000072";
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb72");
        w.addProperty("driverPhone", phone);
        w.addProperty("status", 3);
        w.addProperty("type", 0);
        w.addProperty("dispatchBatchCode", "YDwb72");
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        server.store.insert("waybills", w);
        for (String id : new String[] {"cp72a", "cp72b"}) {
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("dispatchBatchId", "wb72");
            c.addProperty("dispatchBatchCode", "YDwb72");
            c.addProperty("content", "投诉" + id);
            server.store.insert("complaints", c);
        }
        JsonObject other = new JsonObject();
        other.addProperty("id", "cp72x");
        other.addProperty("dispatchBatchId", "wb-not-mine");
        server.store.insert("complaints", other);
        MainActivity main = mineTab(server, phone);

        main.findViewById(R.id.st_mine_ask).performClick();
        ComplaintListActivity list = Robolectric.buildActivity(ComplaintListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("wb72", list.getAdapter().peek(0).getDispatchBatchId());
    }
}
