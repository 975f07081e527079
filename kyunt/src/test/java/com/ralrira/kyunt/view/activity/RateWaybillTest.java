package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.fragment.WaybillTabTest;
import com.ralrira.kyunt.view.widgets.view.StarRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** A signed waybill is rated from "我的" → 运单评价: stars and text are saved, then shown read-only. */
@RunWith(RobolectricTestRunner.class)
public class RateWaybillTest {

    @Test
    public void rateASignedWaybill() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000081";
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb181");
        w.addProperty("driverPhone", phone);
        w.addProperty("status", 3);
        w.addProperty("type", 0);
        w.addProperty("dispatchBatchCode", "YDwb181");
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        server.store.insert("waybills", w);
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_evaluate) != null);

        main.findViewById(R.id.st_mine_evaluate).performClick();
        WaybillEvaluateListActivity list = Robolectric.buildActivity(WaybillEvaluateListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 1);
        list.onItemClick(list.getWindow().getDecorView(), list.getAdapter().peek(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        AddCommentActivity page = Robolectric.buildActivity(AddCommentActivity.class, open).setup().get();
        page.findViewById(R.id.bt_sure).performClick();
        assertEquals("评价 内容不能为空", ShadowToast.getTextOfLatestToast());
        int[] bars = {R.id.st_goods_quality, R.id.st_satisfied, R.id.st_service_quality, R.id.st_security, R.id.st_efficiency};
        for (int i = 0; i < bars.length; i++) {
            ((StarRatingBar) page.findViewById(bars[i])).setStar(i + 1);
        }
        ((EditText) page.findViewById(R.id.et_content)).setText("准时装卸");
        page.findViewById(R.id.bt_sure).performClick();
        KyuntBackend.await(page::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.byId("waybills", "wb181").getAsJsonObject("dispatchBatchCommentVo");
        assertEquals("准时装卸", saved.get("content").getAsString());
        assertEquals(5, saved.get("transportEfficiency").getAsInt());

        list.getAdapter().refresh();
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().peek(0).getDispatchBatchCommentVo() != null);
        list.onItemClick(list.getWindow().getDecorView(), list.getAdapter().peek(0));
        AddCommentActivity shown = Robolectric.buildActivity(AddCommentActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(View.INVISIBLE, shown.findViewById(R.id.bt_sure).getVisibility());
        assertEquals("准时装卸", ((EditText) shown.findViewById(R.id.et_content)).getText().toString());
        for (int i = 0; i < bars.length; i++) {
            assertEquals(i + 1, (int) ((StarRatingBar) shown.findViewById(bars[i])).getStartStep());
        }
    }
}
