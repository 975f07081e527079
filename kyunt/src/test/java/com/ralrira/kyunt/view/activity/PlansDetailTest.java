package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.databinding.AcPlanDetailBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import manager.UserInfoManager;
import stubserver.StubServer;

/** A capacity plan from a message: its detail, taking it, calling its contact. */
@RunWith(RobolectricTestRunner.class)
public class PlansDetailTest {

    @Test
    public void planDetailAcceptsAndCallsTheContact() {
        StubServer server = KyuntBackend.server();
        JsonObject plan = new JsonObject();
        plan.addProperty("id", "pl61");
        plan.addProperty("projectName", "煤炭运输计划");
        plan.addProperty("contactName", "王调度");
        plan.addProperty("contactPhone", "13900000061");
        plan.addProperty("dispatchDate", LocalDate.now().toString());
        plan.addProperty("driverCount", "3");
        PlansDetailActivity detail = openPlan(plan, "13813000061");
        assertEquals("煤炭运输计划", detail.binding.mPlan.getProjectName());
        assertEquals(View.VISIBLE, detail.binding.firstButton.getVisibility());

        detail.binding.secondButton.performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        call.findViewById(R.id.dialog_bottom_content).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000061", dial.getDataString());

        detail.binding.firstButton.performClick();
        KyuntBackend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && detail.binding.mPlan.getCheckFlag());
        assertEquals("已报名", detail.binding.mPlan.getCurrentState());
        assertTrue(server.store.byId("plans", "pl61").getAsJsonArray("drivers").toString()
                .contains(UserInfoManager.getInstance().getDriverUserInfo(detail).getId()));
    }

    @Test
    public void contactWithoutAPhoneShowsJustTheName() {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", "pl62");
        plan.addProperty("projectName", "砂石运输计划");
        plan.addProperty("contactName", "李调度");
        plan.addProperty("dispatchDate", LocalDate.now().toString());
        PlansDetailActivity detail = openPlan(plan, "13813000062");
        detail.binding.executePendingBindings();
        assertEquals("李调度", ((AcPlanDetailBindingImpl) detail.binding).mboundView4.getText().toString());
    }

    @Test
    public void planWithoutADateCanStillBeTaken() {
        JsonObject plan = new JsonObject();
        plan.addProperty("id", "pl63");
        plan.addProperty("projectName", "钢材运输计划");
        plan.addProperty("contactName", "赵调度");
        PlansDetailActivity detail = openPlan(plan, "13813000063");
        detail.binding.executePendingBindings();
        assertEquals("", detail.binding.mPlan.getCurrentState());
        assertEquals(View.VISIBLE, detail.binding.firstButton.getVisibility());
    }

    /** Stores the plan and opens its detail for the driver of the phone, once the plan has loaded. */
    private static PlansDetailActivity openPlan(JsonObject plan, String phone) {
        KyuntBackend.server().store.insert("plans", plan);
        MainActivity main = KyuntBackend.openMain(phone);
        PlansDetailActivity detail = Robolectric.buildActivity(PlansDetailActivity.class,
                new Intent(main, PlansDetailActivity.class).putExtra("id", plan.get("id").getAsString())).setup().get();
        KyuntBackend.await(() -> detail.binding.mPlan != null);
        return detail;
    }
}
