package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.activity.LoginActivity;
import com.ralrira.kyunt.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** After a login, the "运单" tab lists the driver's waybills with their count, by status tab. */
@RunWith(RobolectricTestRunner.class)
public class WaybillTabTest {

    @Test
    public void waybillTabListsMyWaybillsByStatus() {
        StubServer server = KyuntBackend.server();
        String phone = "13800000031";
        server.store.insert("waybills", waybill("wb31a", phone, 0));
        server.store.insert("waybills", waybill("wb31b", phone, 2));
        server.store.insert("waybills", waybill("wb31c", phone, 7));

        MainActivity main = logInAndOpenMain(server, phone);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        TextView count = main.findViewById(R.id.text_view);
        KyuntBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3
                && "共3条数据".equals(count.getText().toString()));

        main.getWaybillFragment().getBinding().tabLayout.getTabAt(1).select();
        KyuntBackend.await(() -> "共1条数据".equals(count.getText().toString())
                && main.getWaybillFragment().getAdapter().getItemCount() == 1);
        assertEquals("wb31a", main.getWaybillFragment().getAdapter().snapshot().getItems().get(0).getId());

        main.getWaybillFragment().getBinding().tabLayout.getTabAt(4).view.performClick();
        KyuntBackend.await(() -> "共1条数据".equals(count.getText().toString())
                && main.getWaybillFragment().getAdapter().getItemCount() == 1
                && "wb31c".equals(main.getWaybillFragment().getAdapter().snapshot().getItems().get(0).getId()));
    }

    /** Logs in with an SMS code on the login screen and opens the main screen it starts. */
    public static MainActivity logInAndOpenMain(StubServer server, String phone) {
        LoginActivity.Companion.setLastClickTime(0L);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        login.findViewById(R.id.bt_getCode).performClick();
        KyuntBackend.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastSmsCode(phone));
        ((CheckBox) login.findViewById(R.id.agreement_check_box)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
    }

    private static JsonObject waybill(String id, String phone, int status) {
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("driverPhone", phone);
        w.addProperty("status", status);
        w.addProperty("type", 0);
        w.addProperty("dispatchBatchCode", "YD" + id);
        w.addProperty("createdAt", "2026-12-01 08:30:00");
        w.addProperty("loadingAddress", "装货地址");
        w.addProperty("unloadingAddress", "卸货地址");
        return w;
    }
}
