package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The "我的" tab: the profile header refreshes by pulling down; the service row dials customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private static MainActivity mineTab(String phone) {
        MainActivity main = KyuntBackend.openMain(phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.sp_fresh) != null);
        return main;
    }

    @Test
    public void pullingDownReloadsTheDriverHeader() throws Exception {
        String phone = "13714000011";
        MainActivity main = mineTab(phone);
        TextView name = main.findViewById(R.id.tv_mine_name);
        TextView auth = main.findViewById(R.id.tv_auth_driver);
        assertEquals(phone, ((TextView) main.findViewById(R.id.tv_mine_phone)).getText().toString());
        assertEquals("司机认证(待认证)", auth.getText().toString());

        JsonObject driver = KyuntBackend.server().store.find("drivers", "phone", phone);
        driver.addProperty("name", "李十四");
        driver.addProperty("approveStatus", 2);
        SwipeRefreshLayout refresh = main.findViewById(R.id.sp_fresh);
        refresh.setRefreshing(true);
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        KyuntBackend.await(() -> "李十四".equals(name.getText().toString()));
        assertEquals("司机认证(认证通过)", auth.getText().toString());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void serviceRowDialsCustomerService() {
        MainActivity main = mineTab("13714000012");
        main.findViewById(R.id.st_mine_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.dialog_bottom_content);
        assertEquals("客服电话：400-000-0000", content.getText().toString());

        content.performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        assertFalse(dialog.isShowing());
    }
}
