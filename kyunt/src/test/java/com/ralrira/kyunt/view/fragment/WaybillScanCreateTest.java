package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.activity.CustomScannerActivity;
import com.ralrira.kyunt.view.activity.MainActivity;
import com.ralrira.kyunt.view.activity.WaybillCreateActivity;
import com.ralrira.kyunt.view.activity.WaybillOnlineDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The "运单" tab's header menu: the camera asked for, scan an order code, pick a car, and the new waybill is mine; a division-plan code makes the plan's waybill. */
@RunWith(RobolectricTestRunner.class)
public class WaybillScanCreateTest {

    @Test
    public void scanningAnOrderCodeCreatesMyWaybill() {
        StubServer server = KyuntBackend.server();
        String phone = "13900000041";
        server.store.insert("drivers", record("id", "d41", "phone", phone));
        JsonObject car = record("id", "v41", "driverId", "d41", "code", "京A41041");
        car.addProperty("isDefault", true);
        server.store.insert("vehicles", car);
        server.store.insert("orders", record("id", "o41", "orderCode", "OC41", "loadingAddress", "装货地址"));
        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillFragment fragment = main.getWaybillFragment();
        fragment.getBinding().headBinding.ivHeadRight.performClick();

        // the camera is asked for first; once granted the scanner opens
        ((ViewGroup) fragment.getPopupMenu().getContentView()).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        // an order code that no order has: the server's message, no create screen
        Intent scan = started(main, CustomScannerActivity.class);
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, scan).setup().get();
        assertNotNull(scanner.findViewById(R.id.zxing_viewfinder_view));
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "NOPE"));
        KyuntBackend.await(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));

        scan(main, fragment, "OC41");
        Intent create = started(main, WaybillCreateActivity.class);
        assertEquals("1", create.getStringExtra("type"));

        WaybillCreateActivity screen = Robolectric.buildActivity(WaybillCreateActivity.class, create).setup().get();
        KyuntBackend.await(() -> screen.getSelectedCar() != null);
        screen.findViewById(R.id.bt_sure).performClick();
        Intent detail = started(screen, WaybillOnlineDetailActivity.class);

        JsonObject waybill = server.store.byId("waybills", detail.getStringExtra("id"));
        assertNotNull(waybill);
        assertEquals("OC41", waybill.get("orderCode").getAsString());
        assertEquals("v41", waybill.get("vehiclesId").getAsString());
        assertEquals("1", waybill.get("createWay").getAsString());

        // a division-plan code: the plan's waybill is made for me at once
        server.store.insert("divisionPlans", record("id", "p41", "orderCode", "PC41"));
        scan(main, fragment, "divisionPlanId=p41");
        KyuntBackend.await(() -> "调度成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("d41", server.store.find("waybills", "orderCode", "PC41").get("driverId").getAsString());
    }

    /** On a camera with a flash, the scanner's label offers what a tap does: the first tap lights the torch, the next puts it out. */
    @Test
    public void flashlightLabelOffersWhatATapDoes() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Intent scan = new Intent().putExtra(Intents.Scan.PROMPT_MESSAGE, "扫二维码");
        CustomScannerActivity scanner = Robolectric.buildActivity(CustomScannerActivity.class, scan).setup().get();
        TextView torch = scanner.findViewById(R.id.zxing_status_view);
        torch.performClick();
        assertEquals("关闭闪光灯", torch.getText().toString());
        torch.performClick();
        assertEquals("打开闪光灯", torch.getText().toString());
    }

    /** Header menu → "扫码接单" with the camera granted → the scanner reads text. */
    static void scan(MainActivity main, WaybillFragment fragment, String text) {
        fragment.getBinding().headBinding.ivHeadRight.performClick();
        ((ViewGroup) fragment.getPopupMenu().getContentView()).getChildAt(0).performClick();
        Intent scan = started(main, CustomScannerActivity.class);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, text));
    }

    static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        KyuntBackend.await(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
