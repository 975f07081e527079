package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.fragment.WaybillTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/**
 * Bank cards from the "我的" tab: a card is listed and deleted; a new one needs a number, gets it
 * from the card photo, takes a branch from the picker and is saved after the card-name lookup; a card the
 * server refuses leaves the form open with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardJobTest {

    @Test
    public void listDeleteAndAddWithOcrAndBranch() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13800000061";
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        String driverId = Store(server, phone);
        JsonObject card = new JsonObject();
        card.addProperty("id", "bk61");
        card.addProperty("relationId", driverId);
        card.addProperty("bankAccount", "6222000000000061");
        card.addProperty("openBank", "旧银行61");
        card.addProperty("type", 0);
        server.store.insert("bankAccounts", card);
        JsonObject bin = new JsonObject();
        bin.addProperty("prefix", "622260");
        bin.addProperty("bankName", "测试银行61");
        server.store.insert("cardBins", bin);
        JsonObject branch = new JsonObject();
        branch.addProperty("id", "br61");
        branch.addProperty("bankName", "测试银行61南京分行");
        branch.addProperty("interBankNo", "102301000061");
        server.store.insert("banks", branch);

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_bank_card) != null);
        main.findViewById(R.id.st_mine_bank_card).performClick();
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 1);
        KyuntBackend.await(() -> rows.getChildCount() == 1);
        KyuntBackend.tap(rows.getChildAt(0).findViewById(R.id.img_right));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bt_sure).performClick();
        KyuntBackend.await(() -> list.getAdapter().getItemCount() == 0 && "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.store.byId("bankAccounts", "bk61"));

        list.findViewById(R.id.tv_head_right).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        BankCardInfoActivity page = Robolectric.buildActivity(BankCardInfoActivity.class, add.intent).setup().get();
        page.findViewById(R.id.bt_auth_next).performClick();
        assertEquals("请补充银行卡卡号信息", ShadowToast.getTextOfLatestToast());

        shadowOf(page.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA);
        page.findViewById(R.id.iv_bank).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        DriverVerificationTest.picture(new File(page.getFilesDir(), "pic.jpg"), "card_num", "6222600000000061");
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("contentType", "bankCard"));
        EditText number = page.findViewById(R.id.et_credentials_backCard);
        KyuntBackend.await(() -> "6222600000000061".equals(number.getText().toString()));

        page.findViewById(R.id.tv_bank_detail_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        BankDetailListActivity branches = Robolectric.buildActivity(BankDetailListActivity.class, pick.intent).setup().get();
        ((EditText) branches.findViewById(R.id.et_search)).setText("61南京");
        KyuntBackend.tap(branches.findViewById(R.id.bt_search));
        RecyclerView found = branches.findViewById(R.id.rv_item);
        KyuntBackend.await(() -> branches.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        KyuntBackend.tap(found.getChildAt(0));
        shadowOf(page).receiveResult(pick.intent, shadowOf(branches).getResultCode(), shadowOf(branches).getResultIntent());
        assertEquals("测试银行61南京分行", ((TextView) page.findViewById(R.id.tv_bank_detail_name)).getText().toString());

        page.findViewById(R.id.bt_auth_next).performClick();
        KyuntBackend.await(page::isFinishing);
        assertEquals("注册银行卡成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store.find("bankAccounts", "bankAccount", "6222600000000061");
        assertEquals(driverId, saved.get("relationId").getAsString());
        assertEquals("102301000061", saved.get("bankCode").getAsString());
    }

    @Test
    public void aCardTheServerRefusesKeepsTheFormOpenWithItsMessage() {
        StubServer server = KyuntBackend.server();
        String phone = "13709000064";
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, phone);
        JsonObject card = new JsonObject();
        card.addProperty("relationId", Store(server, phone));
        card.addProperty("bankAccount", "6222690000009064");
        server.store.insert("bankAccounts", card);
        JsonObject bin = new JsonObject();
        bin.addProperty("prefix", "622269");
        bin.addProperty("bankName", "测试银行9064");
        server.store.insert("cardBins", bin);

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_mine);
        KyuntBackend.await(() -> main.findViewById(R.id.st_mine_bank_card) != null);
        main.findViewById(R.id.st_mine_bank_card).performClick();
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.tv_head_right).performClick();
        BankCardInfoActivity page = Robolectric.buildActivity(BankCardInfoActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) page.findViewById(R.id.et_credentials_backCard)).setText("6222690000009064");
        page.findViewById(R.id.bt_auth_next).performClick();
        KyuntBackend.await(() -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertEquals(1, server.store.where("bankAccounts", b -> b.has("bankAccount") && "6222690000009064".equals(b.get("bankAccount").getAsString())).size());
    }

    @Test
    public void theBranchListLoadsAgainAfterRotation() {
        StubServer server = KyuntBackend.server();
        WaybillTabTest.logInAndOpenMain(server, "13709000065");
        JsonObject branch = new JsonObject();
        branch.addProperty("id", "br65");
        branch.addProperty("bankName", "测试银行65北京分行");
        branch.addProperty("interBankNo", "102100000065");
        server.store.insert("banks", branch);

        ActivityController<BankDetailListActivity> branches = Robolectric.buildActivity(BankDetailListActivity.class).setup();
        KyuntBackend.await(() -> branches.get().getAdapter().getItemCount() > 0);
        branches.recreate();
        KyuntBackend.await(() -> branches.get().getAdapter().getItemCount() > 0);
    }

    private static String Store(StubServer server, String phone) {
        return server.store.find("drivers", "phone", phone).get("id").getAsString();
    }
}
