package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** From a waybill's detail, report an exception with a type, a description and a photo. */
@RunWith(RobolectricTestRunner.class)
public class WaybillErrorReportTest {

    @Test
    public void reportingAnExceptionKeepsItForTheWaybill() throws Exception {
        StubServer server = KyuntBackend.server();
        String phone = "13900000071";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d71", phone));
        JsonObject w = WaybillArrivalTest.onlineWaybill("wb71", "d71", 2);
        server.store.insert("waybills", w);
        JsonObject type = new JsonObject();
        type.addProperty("id", "ev71");
        type.addProperty("name", "车辆故障");
        server.store.insert("eventTypes", type);

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = WaybillArrivalTest.openDetail(main, "wb71");
        assertEquals("异常上报", detail.binding.titleView.getText().toString());
        KyuntBackend.tap(detail.binding.titleView);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaybillErrorUploadActivity.class.getName(), next.getComponent().getClassName());

        WaybillErrorUploadActivity report = Robolectric.buildActivity(WaybillErrorUploadActivity.class, next).setup().get();
        report.binding.tvUpload.performClick();
        assertEquals("请选择上报类型", ShadowToast.getTextOfLatestToast());
        KyuntBackend.await(() -> report.binding.rvErrorType.findViewHolderForAdapterPosition(0) != null);
        report.binding.rvErrorType.findViewHolderForAdapterPosition(0).itemView.performClick();
        report.binding.etTagContent.setText("左前轮爆胎");
        report.onResult(WaybillArrivalTest.photo(report, "tyre71.jpg"));
        report.binding.tvUpload.performClick();
        KyuntBackend.await(report::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());

        List<JsonObject> reports = server.store.where("eventReports", r -> "wb71".equals(Store.str(r, "dispatchBatchId")));
        assertEquals(1, reports.size());
        assertEquals("车辆故障", reports.get(0).get("eventName").getAsString());
        assertEquals(1, reports.get(0).getAsJsonArray("photoUrl").size());

        // back on the detail, the "异常记录" tab lists the report; a tap opens it
        shadowOf(detail).receiveResult(next, Activity.RESULT_OK, null);
        detail.binding.viewPager.setCurrentItem(2, false);
        RecyclerView[] list = new RecyclerView[1];
        KyuntBackend.await(() -> detail.fragments.get(2).getView() != null
                && (list[0] = detail.fragments.get(2).getView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null);
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(detail).getNextStartedActivity();
        assertEquals(WaybillErrorDetailActivity.class.getName(), opened.getComponent().getClassName());

        // the report's detail offers to edit it again
        WaybillErrorDetailActivity shown = Robolectric.buildActivity(WaybillErrorDetailActivity.class, opened).setup().get();
        KyuntBackend.tap(shown.findViewById(R.id.tv_upload));
        assertEquals(WaybillErrorUploadActivity.class.getName(), shadowOf(shown).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theExceptionRecordsTabListsEveryReport() {
        StubServer server = KyuntBackend.server();
        String phone = "13900000072";
        server.store.insert("drivers", WaybillArrivalTest.certifiedDriver("d72", phone));
        server.store.insert("waybills", WaybillArrivalTest.onlineWaybill("wb72", "d72", 2));
        for (int i = 0; i < 12; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("dispatchBatchId", "wb72");
            r.addProperty("driverId", "d72");
            r.addProperty("eventName", "车辆故障");
            server.store.insert("eventReports", r);
        }

        MainActivity main = KyuntBackend.loginToMain(phone);
        WaybillOnlineDetailActivity detail = WaybillArrivalTest.openDetail(main, "wb72");
        detail.binding.viewPager.setCurrentItem(2, false);
        RecyclerView[] list = new RecyclerView[1];
        KyuntBackend.await(() -> detail.fragments.get(2).getView() != null
                && (list[0] = detail.fragments.get(2).getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        assertEquals(12, list[0].getAdapter().getItemCount());
    }
}
