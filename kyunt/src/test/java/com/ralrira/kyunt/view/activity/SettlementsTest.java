package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 交易明细 from "我的": my waybills with their pay status, filtered by the tabs; a row's payee card and authorization letter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettlementsTest {

    @Test
    public void settlementsByPayStatus() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000091";
        server.store.insert("waybills", waybill("wb91a", phone, 0));
        JsonObject paid = waybill("wb91b", phone, 2);
        JsonObject payee = new JsonObject();
        payee.addProperty("settleObjectName", "收款人91");
        payee.addProperty("settleOpenBank", "测试银行91");
        payee.addProperty("settleBankAccount", "6222000000000091");
        payee.addProperty("freight", "1280.5");
        paid.add("settleAccountsAppletVo", payee);
        String letter = "http://127.0.0.1:" + server.port() + "/entrust91.pdf";
        paid.addProperty("agreementUrl", letter);
        server.store.insert("waybills", paid);
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_income) != null);

        main.findViewById(R.id.st_mine_income).performClick();
        WayPriceAllActivity page = Robolectric.buildActivity(WayPriceAllActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> page.getAdapter().getItemCount() == 2);
        KyuntBackend.tap(((TabLayout) page.findViewById(R.id.tab_waybill_type)).getTabAt(3).view);
        KyuntBackend.await(() -> page.getAdapter().getItemCount() == 1 && page.getAdapter().peek(0) != null);
        assertEquals("wb91b", page.getAdapter().peek(0).getId());

        // the row's payee card, and its authorization letter opened in the PDF viewer page
        RecyclerView rows = page.findViewById(R.id.rv_item);
        KyuntBackend.await(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0);
        KyuntBackend.tap(row.findViewById(R.id.tv_progress_hide));
        assertEquals("6222000000000091", ((TextView) row.findViewById(R.id.tv_bank_account)).getText().toString());
        KyuntBackend.tap(row.findViewById(R.id.tv_agreement_info));
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/show_pdf.html?" + letter, web.getStringExtra("url"));

        // the state filter's one option takes the tabs' filter off
        KyuntBackend.tap(page.findViewById(R.id.three_layout));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_state_fail).performClick();
        KyuntBackend.await(() -> page.getAdapter().getItemCount() == 2);
    }

    @Test
    public void moreOptionsReturnsTheChosenDates() {
        MainActivity main = KyuntBackend.openMain("13800000092");
        WayPriceAllActivity page = Robolectric.buildActivity(WayPriceAllActivity.class, new Intent(main, WayPriceAllActivity.class)).setup().get();
        KyuntBackend.tap(page.findViewById(R.id.more_layout));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(MoreOptionsActivity.class.getName(), intent.getComponent().getClassName());
        MoreOptionsActivity options = Robolectric.buildActivity(MoreOptionsActivity.class, intent).setup().get();
        pickDate(options.findViewById(R.id.tv_begin_date), 1);
        pickDate(options.findViewById(R.id.tv_end_date), 5);

        KyuntBackend.tap(options.findViewById(R.id.bt_options_sure));
        assertTrue(options.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        assertEquals("2026-12-01", shadowOf(options).getResultIntent().getStringExtra("beginDate"));
        assertEquals("2026-12-05", shadowOf(options).getResultIntent().getStringExtra("endDate"));
    }

    private static void pickDate(View field, int day) {
        KyuntBackend.tap(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
