package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.Constant;
import com.ralrira.kyunt.view.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.ralrira.kyunt.model.response.UserInfo;

import manager.UserInfoManager;
import store.UserInfoStore;
import stubserver.StubServer;

/** The main screen after a login: tabs, the driver session, the running waybill, the certification prompt, the push channel. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenStartsTheDriverSessionAndUploadsThePushChannel() {
        StubServer server = KyuntBackend.server();
        String phone = "13813000041";
        JsonObject running = new JsonObject();
        running.addProperty("id", "wb41");
        running.addProperty("driverPhone", phone);
        running.addProperty("status", 2);
        running.addProperty("createdAt", "2026-12-01 08:30:00");
        server.store.insert("waybills", running);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, KyuntBackend.logIn(phone)).setup().get();
        KyuntBackend.await(() -> !server.store.where("pushChannels", c -> c.get("channelId") != null
                && main.getSharedPreferences("baidu_push_stand_in", 0).getString("channel_id", "").equals(c.get("channelId").getAsString())).isEmpty()
                && main.getWaybill() != null);
        assertEquals(UserInfoManager.getInstance().getDriverUserInfo(main).getToken(), Constant.INSTANCE.getToken());
        assertEquals("wb41", main.getWaybill().getId());

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.dialog_bt_sure).performClick();
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        BottomNavigationView tabs = main.findViewById(R.id.main_bottom);
        assertEquals(4, tabs.getMenu().size());
        tabs.setSelectedItemId(R.id.action_mine);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getCurrentFragment() instanceof MineFragment);
        assertTrue(main.getCurrentFragment().isVisible());
        assertFalse(main.getWaybillFragment().isVisible());
    }

    @Test
    public void refusedSessionLeadsBackToLogin() {
        Intent loggedIn = KyuntBackend.logIn("13813000042");
        // the saved account's token is one the server no longer knows
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        UserInfo user = UserInfoStore.INSTANCE.getUserInfo(app);
        user.token = "expired";
        UserInfoStore.INSTANCE.saveUserInfo(app, user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn).setup().get();
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(main.isFinishing());
            }
}
