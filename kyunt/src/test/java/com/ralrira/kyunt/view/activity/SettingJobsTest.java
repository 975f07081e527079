package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.dialog.VersionDialog;

import java.io.File;
import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The settings screen, opened from the "我的" tab: update check, cache, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @After
    public void noNewVersion() {
        KyuntBackend.server().store.setting("appInfo", null);
    }

    /** Logs {@code phone} in, opens the "我的" tab and from it the settings screen. */
    static SettingActivity openSettings(String phone) {
        MainActivity main = KyuntBackend.openMain(phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.iv_mine_setting) != null);
        main.findViewById(R.id.iv_mine_setting).performClick();
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static JsonObject version(int code, boolean force) {
        JsonObject v = new JsonObject();
        v.addProperty("id", "v" + code);
        v.addProperty("appVersion", code);
        v.addProperty("appVersionName", "2.4." + code);
        v.addProperty("url", "http://127.0.0.1/kyunt-" + code + ".apk");
        v.addProperty("updateDesc", "修复问题|优化体验");
        v.addProperty("isEnable", true);
        v.addProperty("isForce", force);
        v.addProperty("createdAt", "2026-12-01 08:00:00");
        return v;
    }

    @Test
    public void updateCheckDownloadsTheNewVersionAndInstallsIt() {
        SettingActivity setting = openSettings("13714000001");
        KyuntBackend.server().store.setting("appInfo", version(27, false));

        setting.findViewById(R.id.st_setting_update).performClick();
        KyuntBackend.await(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.content_text)).getText().toString().contains("V2.4.27"));

        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.confirm_button).performClick();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(((VersionDialog) dialog).getDownloader().getDownloadId());
        assertEquals("http://127.0.0.1/kyunt-27.apk", shadowOf(request).getUri().toString());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        TextView button = dialog.findViewById(R.id.confirm_button);
        // The download's progress is polled every 500 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals("立即安装", button.getText().toString());

        button.performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.ralrira.kyunt.fileprovider", install.getData().getAuthority());
    }

    @Test
    public void noNewerVersionOnlySaysSo() {
        SettingActivity setting = openSettings("13714000002");
        KyuntBackend.server().store.setting("appInfo", version(26, false));
        setting.findViewById(R.id.st_setting_update).performClick();
        KyuntBackend.await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDialog);
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        SettingActivity setting = openSettings("13714000003");
        KyuntBackend.server().store.setting("appInfo", version(28, true));
        setting.findViewById(R.id.st_setting_update).performClick();
        KyuntBackend.await(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(android.view.View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.icon_image).getVisibility());
    }

    @Test
    public void clearingTheCacheDeletesCachedImages() throws IOException {
        SettingActivity setting = openSettings("13714000004");
        File cached = new File(Glide.getPhotoCacheDir(setting), "head.0");
        assertTrue(cached.getParentFile().isDirectory() && cached.createNewFile());

        setting.findViewById(R.id.st_setting_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();
        KyuntBackend.await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
    }

    @Test
    public void confirmDialogSpansTheScreenWidth() {
        SettingActivity setting = openSettings("13714000009");
        setting.findViewById(R.id.st_setting_clear).performClick();
        assertEquals(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                ShadowDialog.getLatestDialog().getWindow().getAttributes().width);
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        StubServer server = KyuntBackend.server();
        SettingActivity setting = openSettings("13714000005");

        setting.findViewById(R.id.btn_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(setting).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("", com.ralrira.kyunt.model.Constant.INSTANCE.getToken());
        assertTrue(server.store.find("accounts", "phone", "13714000005") != null);
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToLogin() {
        StubServer server = KyuntBackend.server();
        SettingActivity setting = openSettings("13714000006");
        assertTrue(server.store.find("accounts", "phone", "13714000006") != null);

        setting.findViewById(R.id.st_setting_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(setting).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("账号已删除", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.find("accounts", "phone", "13714000006"));
    }

    @Test
    public void privacyPolicyAndPasswordResetOpenTheirScreens() {
        SettingActivity setting = openSettings("13714000007");
        setting.findViewById(R.id.st_setting_notify).performClick();
        Intent web = shadowOf(setting).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("user-privacy-policy.html"));
        setting.findViewById(R.id.st_setting_secret).performClick();
        Intent reset = shadowOf(setting).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("重置密码", reset.getStringExtra("name"));
    }
}
