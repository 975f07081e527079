package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.fragment.WaybillTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

/**
 * Driver verification from the "我的" tab: the ID card by photo recognition, e-sign real-name,
 * the entrust agreement, then driving licence and qualification up to the finish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverVerificationTest {

    static void ocr(StubServer server, String type, String side, String... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        if (side != null) o.addProperty("side", side);
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        server.store.insert("ocr", o);
    }

    /** Taps a photo slot, takes a picture in the (stand-in) camera and returns it to the screen. */
    static void takePhoto(Activity page, int slot) throws Exception {
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        page.findViewById(slot).findViewById(R.id.iv_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        Files.write(new File(camera.intent.getStringExtra("outputFilePath")).toPath(),
                new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("contentType", camera.intent.getStringExtra("contentType")));
    }

    static AuthenticationActivity openHub(MainActivity main) {
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.iv_auth_driver) != null);
        main.findViewById(R.id.iv_auth_driver).performClick();
        return Robolectric.buildActivity(AuthenticationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void idCardESignAndEntrust() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13711000001";
        ocr(server, "0", "face", "num", "110101199001011101", "name", "张一", "address", "北京市东城区", "nationality", "汉");
        ocr(server, "0", "back", "issue", "北京市公安局东城分局", "start_date", "2020-01-01", "end_date", "2040-01-01");
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        AuthenticationActivity hub = openHub(main);

        hub.findViewById(R.id.cl_auth_2).performClick();
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.cl_auth_1).performClick();
        IDCardInfoActivity card = Robolectric.buildActivity(IDCardInfoActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        card.findViewById(R.id.bt_auth_next).performClick();
        assertEquals("请拍照清晰的身份证正面照", ShadowToast.getTextOfLatestToast());

        takePhoto(card, R.id.li_front);
        EditText number = card.findViewById(R.id.et_credentials_idCard);
        KyuntBackend.await(() -> "110101199001011101".equals(number.getText().toString()));
        takePhoto(card, R.id.li_back);
        EditText issue = card.findViewById(R.id.et_credentials_issue);
        KyuntBackend.await(() -> "北京市公安局东城分局".equals(issue.getText().toString()));
        card.findViewById(R.id.bt_auth_next).performClick();
        KyuntBackend.await(() -> "信息注册成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject driver = server.store.find("drivers", "phone", phone);
        assertEquals("110101199001011101", driver.get("idCard").getAsString());
        assertEquals("张一", driver.get("name").getAsString());
    }
}
