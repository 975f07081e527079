package com.ralrira.kyunt.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.bean.CityBean;
import com.ralrira.kyunt.model.bean.SourceMoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** The older goods hall screen lists open goods and narrows them by the city the picker returns. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAllTest {

    private static JsonObject goods(String id, String loadCity, String vehicleLength) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("goodsName", "货物" + id);
        g.addProperty("loadCityName", loadCity);
        g.addProperty("unloadCityName", "南京市");
        g.addProperty("vehicleLength", vehicleLength);
        g.addProperty("billingType", 1);
        return g;
    }

    @Test
    public void goodsNarrowToThePickedDepartureCityAndOptions() {
        StubServer server = KyuntBackend.server();
        server.store.insert("goods", goods("gd1441", "武汉市", "9.6"));
        server.store.insert("goods", goods("gd1442", "长沙市", "9.6"));
        server.store.insert("goods", goods("gd1443", "武汉市", "13"));
        KyuntBackend.openMain("13714000041");
        GoodsAllActivity hall = Robolectric.buildActivity(GoodsAllActivity.class).setup().get();
        RecyclerView rows = hall.findViewById(R.id.rv_list);
        KyuntBackend.await(() -> rows.getAdapter().getItemCount() >= 3);

        hall.findViewById(R.id.menu_city).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(hall).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        CityBean city = new CityBean();
        city.city = "武汉市";
        shadowOf(hall).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("city", city));
        KyuntBackend.await(() -> rows.getAdapter().getItemCount() == 2);

        hall.findViewById(R.id.menu_options).performClick();
        ShadowActivity.IntentForResult options = shadowOf(hall).getNextStartedActivityForResult();
        assertEquals(MoreOptionsGoodsActivity.class.getName(), options.intent.getComponent().getClassName());
        SourceMoreBean more = new SourceMoreBean();
        more.setVehicleLength("13");
        shadowOf(hall).receiveResult(options.intent, Activity.RESULT_OK, new Intent().putExtra("moreOption", more));
        // the options replace the whole filter, the city included
        KyuntBackend.await(() -> rows.getAdapter().getItemCount() == 1);
    }
}
