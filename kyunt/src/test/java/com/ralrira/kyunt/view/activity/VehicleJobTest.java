package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.widgets.view.LicenseImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * My vehicles from the "我的" tab: the list sets a default and deletes; a tractor is added from its
 * licence photos (front, back, road transport certificate, trailer licence) with the confirm
 * dialogs and a length picked from the dictionary, then bound.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleJobTest {

    static String verifiedDriver(StubServer server, String phone) {
        JsonObject d = new JsonObject();
        d.addProperty("phone", phone);
        d.addProperty("name", "李十一");
        d.addProperty("idCard", "110101199001011111");
        d.addProperty("licence", "http://127.0.0.1/licence11.jpg");
        d.addProperty("isESignStatus", true);
        d.addProperty("entrustStatus", 2);
        server.store.insert("drivers", d);
        return d.get("id").getAsString();
    }

    private static void dict(StubServer server, String type, String label, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("label", label);
        o.addProperty("value", value);
        server.store.insert("dictionary", o);
    }

    private static void car(StubServer server, String id, String driverId, String code, boolean isDefault) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("driverId", driverId);
        c.addProperty("code", code);
        c.addProperty("isDefault", isDefault);
        server.store.insert("vehicles", c);
    }

    private static RecyclerView laidOut(CarListActivity list) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        KyuntBackend.await(() -> rows.getChildCount() == list.getCarList().size());
        return rows;
    }

    private static void confirm(int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        assertTrue(!d.isShowing());
    }

    @Test
    public void listDefaultDeleteAndAddByLicencePhotos() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13711000011";
        String driverId = verifiedDriver(server, phone);
        car(server, "car11a", driverId, "苏A11A01", true);
        car(server, "car11b", driverId, "苏A11B02", false);
        dict(server, "MODEL", "重型半挂牵引车", "Q11");
        dict(server, "ENERGY_TYPE", "柴油", "E11");
        dict(server, "VEHICLE_LENGTH", "13.5米", "L11");
        dict(server, "VEHICLE_COLOR", "黄色", "C11");
        MainActivity main = KyuntBackend.openMain(phone);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.iv_auth_car) != null);
        main.findViewById(R.id.iv_auth_car).performClick();
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> list.getCarList().size() == 2);

        View second = laidOut(list).getChildAt(1);
        assertEquals("设为默认", ((TextView) second.findViewById(R.id.tv_default)).getText().toString());
        KyuntBackend.tap(second.findViewById(R.id.ll_default));
        confirm(R.id.dialog_bt_sure);
        KyuntBackend.await(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.byId("vehicles", "car11b").get("isDefault").getAsBoolean());
        assertTrue(!server.store.byId("vehicles", "car11a").get("isDefault").getAsBoolean());

        KyuntBackend.tap(laidOut(list).getChildAt(0).findViewById(R.id.tv_delete));
        confirm(R.id.dialog_bt_sure);
        KyuntBackend.await(() -> list.getCarList().size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.store.byId("vehicles", "car11a"));

        KyuntBackend.tap(list.findViewById(R.id.tv_head_right));
        CarLicenseActivity add = Robolectric.buildActivity(CarLicenseActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        DriverVerificationTest.takePhoto(add, R.id.li_front, "plate_num", "苏A11C03", "vehicle_type", "重型半挂牵引车", "owner", "李十一",
                "use_character", "货运", "vin", "LVIN0000000000011", "issue_authority", "南京市公安局交通管理局",
                "register_date", "2021-03-01", "issue_date", "2021-03-02");
        TextView type = add.findViewById(R.id.cl_driver_license).findViewById(R.id.tv_car_type);
        KyuntBackend.await(() -> "重型半挂牵引车".equals(type.getText().toString()));
        confirm(R.id.confirm_button);
        assertEquals(View.VISIBLE, add.findViewById(R.id.tl_license_info).getVisibility());

        DriverVerificationTest.takePhoto(add, R.id.li_back, "approved_load", "30000kg", "unladen_mass", "9000kg", "gross_mass", "49000kg",
                "energy_type", "柴油", "overall_dimension", "6800x2500x3800mm");
        TextView energy = add.findViewById(R.id.cl_driver_license).findViewById(R.id.tv_energyType);
        KyuntBackend.await(() -> "柴油".equals(energy.getText().toString()));
        Dialog back = ShadowDialog.getLatestDialog();
        back.findViewById(R.id.confirm_button).performClick();
        assertEquals("请完善车辆长度", ShadowToast.getTextOfLatestToast());
        back.findViewById(R.id.labelView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).getNextStartedActivity();
        CarDictListActivity lengths = Robolectric.buildActivity(CarDictListActivity.class, pick.intent).setup().get();
        ((EditText) lengths.findViewById(R.id.et_search)).setText("13.5");
        KyuntBackend.tap(lengths.findViewById(R.id.bt_search));
        RecyclerView found = lengths.findViewById(R.id.rv_item);
        KyuntBackend.await(() -> found.getChildCount() == 1);
        KyuntBackend.tap(found.getChildAt(0));
        shadowOf(add).receiveResult(pick.intent, shadowOf(lengths).getResultCode(), shadowOf(lengths).getResultIntent());
        confirm(R.id.confirm_button);
        assertEquals("13.5米", ((TextView) add.findViewById(R.id.cl_driver_license).findViewById(R.id.tv_lengthType)).getText().toString());

        // over 4.5 t the road transport certificate is needed; a tractor needs its trailer's licence
        add.findViewById(R.id.bt_car_upload).performClick();
        assertEquals("请完善道路运输证的道路运输证号", ShadowToast.getTextOfLatestToast());
        DriverVerificationTest.takePhoto(add, R.id.li_load, "roadCertCode", "320100011", "roadCertId", "320100110011",
                "roadCertStart", "2025-01-01", "roadColor", "黄色");
        TextView color = add.findViewById(R.id.lc_road_info).findViewById(R.id.tv_road_color);
        KyuntBackend.await(() -> "黄色".equals(color.getText().toString()));
        confirm(R.id.layout_bottom);
        DriverVerificationTest.takePhoto(add, R.id.li_add_front, "plate_num", "苏A1103挂");
        KyuntBackend.await(() -> ShadowDialog.getLatestDialog() != back && ShadowDialog.getLatestDialog().findViewById(R.id.vehicle_type_view) != null);
        confirm(R.id.layout_bottom);
        DriverVerificationTest.takePhoto(add, R.id.li_add_back);
        LicenseImageView trailerBack = add.findViewById(R.id.li_add_back);
        KyuntBackend.await(() -> String.valueOf(trailerBack.getImageUrl()).startsWith("http"));
        ((EditText) add.findViewById(R.id.tl_license_info).findViewById(R.id.et_trailer_number)).setText("苏A1103挂");

        add.findViewById(R.id.bt_car_upload).performClick();
        KyuntBackend.await(() -> server.store.find("vehicles", "code", "苏A11C03") != null
                && server.store.find("vehicles", "code", "苏A11C03").has("driverId"));
        JsonObject bound = server.store.find("vehicles", "code", "苏A11C03");
        assertEquals(driverId, bound.get("driverId").getAsString());
        assertEquals("Q11", bound.get("model").getAsString());
        assertEquals("L11", bound.get("length").getAsString());
        assertEquals("320100011", bound.get("roadCertCode").getAsString());
        assertEquals("苏A1103挂", bound.getAsJsonObject("trailerVehicle").get("code").getAsString());

        // its detail (编辑 on its row) shows the words of the codes it was saved with
        main.findViewById(R.id.iv_auth_car).performClick();
        CarListActivity again = Robolectric.buildActivity(CarListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        KyuntBackend.await(() -> again.getCarList().size() == 2);
        KyuntBackend.tap(laidOut(again).getChildAt(1).findViewById(R.id.tv_price));
        View detail = Robolectric.buildActivity(CarLicenseActivity.class, shadowOf(again).getNextStartedActivity()).setup().get().findViewById(R.id.cl_driver_license);
        assertEquals("重型半挂牵引车 柴油 13.5米", ((TextView) detail.findViewById(R.id.tv_car_type)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_energyType)).getText() + " " + ((TextView) detail.findViewById(R.id.tv_lengthType)).getText());
    }
}
