package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.widgets.view.SettingItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Screens nothing in the app starts, registered so the host can start them, each with what it shows. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void waybillDetailShowsTheWaybillCallsTheSenderAndGoesOnToProgress() {
        StubServer server = KyuntBackend.server();
        String phone = "13714000031";
        JsonObject w = new JsonObject();
        w.addProperty("id", "wb1431");
        w.addProperty("driverPhone", phone);
        w.addProperty("status", 1);
        w.addProperty("type", 0);
        w.addProperty("dispatchBatchCode", "YDwb1431");
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        JsonObject send = new JsonObject();
        send.addProperty("loadingAddress", "装货地1431");
        send.addProperty("senderPhone", "13714009031");
        w.add("dispatchBatchSenderAppletVo", send);
        JsonObject receive = new JsonObject();
        receive.addProperty("unloadingAddress", "卸货地1431");
        receive.addProperty("receiverPhone", "13714009032");
        w.add("dispatchBatchReceiverAppletVo", receive);
        server.store.insert("waybills", w);
        KyuntBackend.openMain(phone);

        WaybillDetailActivity detail = Robolectric.buildActivity(WaybillDetailActivity.class,
                new Intent().putExtra("id", "wb1431")).setup().get();
        SettingItem loading = detail.findViewById(R.id.ll_nav1);
        KyuntBackend.await(() -> "装货地1431".equals(loading.getItem_content()));
        assertEquals("13714009032", ((SettingItem) detail.findViewById(R.id.tv_contact_right)).getItem_tv_right());

        detail.findViewById(R.id.tv_contact_left).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        TextView number = call.findViewById(R.id.dialog_bottom_content);
        assertEquals("拨打电话：13714009031", number.getText().toString());
        number.performClick();
        assertEquals("tel:13714009031", shadowOf(detail).getNextStartedActivity().getData().toString());

        detail.findViewById(R.id.ll_nav1).performClick();
        assertEquals("请安装高德地图或者百度地图客户端", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.btn_right).performClick();
        Intent progress = shadowOf(detail).getNextStartedActivity();
        assertEquals(WayProgressActivity.class.getName(), progress.getComponent().getClassName());
    }

    @Test
    public void waybillAllListsTheWaybillsOfTheTabItOpensOn() {
        StubServer server = KyuntBackend.server();
        String phone = "13714000033";
        for (String[] w : new String[][] {{"wb1433a", "0"}, {"wb1433b", "2"}}) {
            JsonObject waybill = new JsonObject();
            waybill.addProperty("id", w[0]);
            waybill.addProperty("driverPhone", phone);
            waybill.addProperty("status", Integer.parseInt(w[1]));
            waybill.addProperty("type", 0);
            waybill.addProperty("dispatchBatchCode", "YD" + w[0]);
            waybill.addProperty("createdAt", "2026-12-01 08:30:00");
            server.store.insert("waybills", waybill);
        }
        KyuntBackend.openMain(phone);

        // selectIndex 1 is the 待执行 tab, as the work bench's second shortcut opens it
        WaybillAllActivity all = Robolectric.buildActivity(WaybillAllActivity.class,
                new Intent().putExtra("selectIndex", 1)).setup().get();
        TextView count = all.findViewById(R.id.tv_count);
        KyuntBackend.await(() -> all.getAdapter().getItemCount() == 1 && "共1条数据".equals(count.getText().toString()));
        assertEquals("wb1433a", all.getAdapter().snapshot().getItems().get(0).getId());
    }

    @Test
    public void traceDetailSwitchesBetweenListAndMap() {
        TraceDetailActivity trace = Robolectric.buildActivity(TraceDetailActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(6, ((TableLayout) trace.getListFragment().requireView().findViewById(R.id.table_layout)).getChildCount());
        assertTrue(trace.getMapFragment().isHidden());

        ((RadioButton) trace.findViewById(R.id.rb_content_map)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(trace.getMapFragment().isHidden());
        assertTrue(trace.getListFragment().isHidden());
        assertTrue(trace.getMapFragment().requireView().findViewById(R.id.map_view) != null);
    }

    @Test
    public void evaluateListSwitchesItsPages() {
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(list.getDetailFragment().isHidden());
        ((RadioButton) list.findViewById(R.id.rb_detail)).setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(list.getDetailFragment().isHidden());
        assertTrue(list.getListFragment().isHidden());
    }

    @Test
    public void notificationShowsTheServiceRules() {
        NotificationActivity rules = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertTrue(((TextView) rules.findViewById(R.id.tv_content)).getText().toString().startsWith("（一）信息审核。"));
    }

    @Test
    public void repositoryListPagesTheRepositories() {
        StubServer server = KyuntBackend.server();
        for (int i = 0; i < 3; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("id", 1431 + i);
            r.addProperty("name", "repo" + i);
            r.addProperty("description", "仓库" + i);
            r.addProperty("starCount", 100 - i);
            server.store.insert("repos", r);
        }
        OrderListActivity repos = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = repos.findViewById(R.id.recycler_view);
        KyuntBackend.await(() -> list.getAdapter().getItemCount() >= 3);
    }
}
