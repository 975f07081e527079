package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.ExifInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import manager.UserInfoManager;

import stubserver.StubServer;

/**
 * Driver verification from the "我的" tab: the ID card by photo recognition, e-sign real-name,
 * the entrust agreement, then driving licence and qualification up to the finish screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverVerificationTest {

    /** A bare JPEG whose EXIF description holds, as ASCII JSON, the fields recognised on it. */
    static void picture(File file, String... fields) throws Exception {
        Files.write(file.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        JsonObject o = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        StringBuilder ascii = new StringBuilder();
        for (char c : o.toString().toCharArray()) ascii.append(c < 128 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, ascii.toString());
        exif.saveAttributes();
    }

    /** Taps a photo slot, takes a picture of a card showing these fields in the (stand-in) camera and returns it to the screen. */
    static void takePhoto(Activity page, int slot, String... fields) throws Exception {
        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        page.findViewById(slot).findViewById(R.id.iv_camera).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).getNextStartedActivity();
        picture(new File(camera.intent.getStringExtra("outputFilePath")), fields);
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
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        AuthenticationActivity hub = openHub(main);

        hub.findViewById(R.id.cl_auth_2).performClick();
        assertEquals("请先完成身份认证", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.cl_auth_1).performClick();
        IDCardInfoActivity card = Robolectric.buildActivity(IDCardInfoActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        KyuntBackend.tap(card.findViewById(R.id.bt_auth_next));
        assertEquals("请拍照清晰的身份证正面照", ShadowToast.getTextOfLatestToast());

        takePhoto(card, R.id.li_front, "num", "110101199001011101", "name", "张一", "address", "北京市东城区", "nationality", "汉");
        EditText number = card.findViewById(R.id.et_credentials_idCard);
        KyuntBackend.await(() -> "110101199001011101".equals(number.getText().toString()));
        card.findViewById(R.id.li_front).findViewById(R.id.iv_content).performClick();
        Intent toPhoto = shadowOf(card).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), toPhoto.getComponent().getClassName());
        ImageShowActivity photo = Robolectric.buildActivity(ImageShowActivity.class, toPhoto).setup().get();
        assertEquals("图片查看", ((TextView) photo.findViewById(R.id.tv_head_title)).getText().toString());
        takePhoto(card, R.id.li_back, "issue", "北京市公安局东城分局", "start_date", "2020-01-01", "end_date", "2040-01-01");
        EditText issue = card.findViewById(R.id.et_credentials_issue);
        KyuntBackend.await(() -> "北京市公安局东城分局".equals(issue.getText().toString()));
        KyuntBackend.tap(card.findViewById(R.id.bt_auth_next));
        KyuntBackend.await(() -> "信息注册成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject driver = server.store.find("drivers", "phone", phone);
        assertEquals("110101199001011101", driver.get("idCard").getAsString());
        assertEquals("张一", driver.get("name").getAsString());

        // e-sign real-name: the hub opens the e-sign page; its link back to the app ends it
        card.finish();
        KyuntBackend.await(() -> "张一".equals(UserInfoManager.getInstance().getDriverUserInfo(hub).getName()));
        hub.findViewById(R.id.cl_auth_2).performClick();
        Intent realName = awaitSignPage(hub);
        signOnPage(realName);
        assertEquals(true, driver.get("isESignStatus").getAsBoolean());
        shadowOf(hub).receiveResult(realName, Activity.RESULT_OK, null);
        assertEquals("已认证", ((TextView) hub.findViewById(R.id.tv_auth_type_2)).getText().toString());

        // the entrust agreement follows: after its countdown it is signed on the e-sign page too
        Intent toTax = shadowOf(hub).getNextStartedActivity();
        AuthorTaxInfoActivity tax = Robolectric.buildActivity(AuthorTaxInfoActivity.class, toTax).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("同意并签署", ((TextView) tax.findViewById(R.id.bt_sign_start)).getText().toString());
        tax.findViewById(R.id.bt_sign_start).performClick();
        Intent entrust = awaitSignPage(tax);
        signOnPage(entrust);
        shadowOf(tax).receiveResult(entrust, Activity.RESULT_OK, null);
        assertTrue(tax.isFinishing());
        shadowOf(hub).receiveResult(toTax, shadowOf(tax).getResultCode(), shadowOf(tax).getResultIntent());
        KyuntBackend.await(() -> Integer.valueOf(2).equals(UserInfoManager.getInstance().getDriverUserInfo(hub).getEntrustStatus()));
        assertTrue(driver.get("entrustNewUrl").getAsString().endsWith(".pdf"));
        hub.findViewById(R.id.cl_auth_3).performClick();
        assertEquals(DriverLicenseActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drivingLicenceAndQualificationToFinish() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13711000002";
        JsonObject d = new JsonObject();
        d.addProperty("phone", phone);
        d.addProperty("name", "王二");
        d.addProperty("idCard", "110101199001011202");
        d.addProperty("isESignStatus", true);
        d.addProperty("entrustStatus", 2);
        server.store.insert("drivers", d);
        AuthenticationActivity hub = openHub(WaybillTabTest.logInAndOpenMain(server, phone));
        KyuntBackend.await(() -> UserInfoManager.getInstance().getDriverUserInfo(hub) != null
                && UserInfoManager.getInstance().getDriverUserInfo(hub).getIdCard() != null);

        hub.findViewById(R.id.cl_auth_4).performClick();
        assertEquals("请先完成驾驶证认证", ShadowToast.getTextOfLatestToast());
        hub.findViewById(R.id.cl_auth_3).performClick();
        DriverLicenseActivity licence = Robolectric.buildActivity(DriverLicenseActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        licence.findViewById(R.id.bt_auth_next).performClick();
        assertEquals("请拍照清晰的驾驶证正面照", ShadowToast.getTextOfLatestToast());
        takePhoto(licence, R.id.li_front, "vehicle_type", "A2", "num", "110101199001011202", "start_date", "2019-05-01",
                "end_date", "2029-05-01", "issue_organization", "北京市公安局公安交通管理局");
        EditText kind = licence.findViewById(R.id.et_license_type);
        KyuntBackend.await(() -> "A2".equals(kind.getText().toString()));
        licence.findViewById(R.id.bt_auth_next).performClick();
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(licence).getNextStartedActivity()) != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("110101199001011202", d.get("licenceNum").getAsString());

        DriverWorkLicenseActivity work = Robolectric.buildActivity(DriverWorkLicenseActivity.class, next[0]).setup().get();
        work.findViewById(R.id.bt_auth_next).performClick();
        assertEquals("请上传从业资格证", ShadowToast.getTextOfLatestToast());
        takePhoto(work, R.id.li_front, "certificateCode", "QC1100002", "certificateExpireDate", "2030-06-30");
        EditText number = work.findViewById(R.id.et_licence_card);
        KyuntBackend.await(() -> "QC1100002".equals(number.getText().toString()));
        work.findViewById(R.id.bt_auth_next).performClick();
        KyuntBackend.await(() -> (next[0] = shadowOf(work).getNextStartedActivity()) != null);
        assertEquals("QC1100002", d.get("qualificationNumber").getAsString());
        assertEquals(1, d.get("fullStatus").getAsInt());

        AuthenticationFinishActivity done = Robolectric.buildActivity(AuthenticationFinishActivity.class, next[0]).setup().get();
        done.findViewById(R.id.bt_auth_next).performClick();
        assertEquals(CarLicenseActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSignatureIsNotReportedAsSigned() {
        SignEH5Activity sign = Robolectric.buildActivity(SignEH5Activity.class,
                new Intent().putExtra("url", "http://127.0.0.1:" + KyuntBackend.server().port() + "/")).setup().get();
        sign.new SignWebClient().shouldOverrideUrlLoading(sign.findViewById(R.id.et_web),
                "https://esign.example/signactivitysign/back?tsignCode=1");
        assertTrue(sign.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sign).getResultCode());
    }

    @Test
    public void theSignPageGivesFilePagesNoAccessToOtherOrigins() {
        SignEH5Activity sign = Robolectric.buildActivity(SignEH5Activity.class,
                new Intent().putExtra("url", "http://127.0.0.1:" + KyuntBackend.server().port() + "/")).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) sign.webView.getView();
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    private static Intent awaitSignPage(Activity from) {
        Intent[] next = new Intent[1];
        KyuntBackend.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(SignEH5Activity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Opens the e-sign page the app was given and follows its link back into SignEH5Activity. */
    private static void signOnPage(Intent toSign) throws Exception {
        SignEH5Activity sign = Robolectric.buildActivity(SignEH5Activity.class, toSign).setup().get();
        String page;
        try (InputStream in = new URL(toSign.getStringExtra("url")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher back = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(back.find());
        sign.new SignWebClient().shouldOverrideUrlLoading(sign.findViewById(R.id.et_web), back.group(1));
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
    }
}
