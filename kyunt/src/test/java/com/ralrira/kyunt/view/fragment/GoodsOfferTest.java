package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.view.activity.CitySelectActivity;
import com.ralrira.kyunt.view.activity.GoodsDetailActivity;
import com.ralrira.kyunt.view.activity.GoodsHistoryActivity;
import com.ralrira.kyunt.view.activity.MainActivity;
import com.ralrira.kyunt.view.activity.MoreOptionsGoodsActivity;
import com.ralrira.kyunt.view.adapter.GoodsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The goods hall: a departure city picked from the region levels filters the list; an offer on a
 * competitive source needs a price, is sent, refreshes the hall and shows in the offer history. An arrival city
 * and a lorry type from the more-options screen filter it too.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOfferTest {

    @Test
    public void cityFilterThenOfferThenHistory() {
        StubServer server = KyuntBackend.server();
        server.store.insert("regions", region("p51", null, 0, "江苏省51"));
        server.store.insert("regions", region("c51", "p51", 1, "宿迁市51"));
        server.store.insert("regions", region("d51", "c51", 2, "宿豫区51"));
        server.store.insert("goods", goods("gd51a", "宿迁市51"));
        server.store.insert("goods", goods("gd51b", "淮安市51"));
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, "13800000051");

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_goods);
        GoodsFragment[] tab = new GoodsFragment[1];
        KyuntBackend.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsFragment && f.getView() != null) tab[0] = (GoodsFragment) f;
            }
            return tab[0] != null && items(tab[0]) >= 2;
        });

        // 出发地: province → city → "全部" districts
        tab[0].requireView().findViewById(R.id.menu_city).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CitySelectActivity.class.getName(), pick.intent.getComponent().getClassName());
        CitySelectActivity city = Robolectric.buildActivity(CitySelectActivity.class, pick.intent).setup().get();
        row(city, "江苏省51", true);
        row(city, "宿迁市51", true);
        row(city, "宿豫区51", false);
        row(city, "全部", true);
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        KyuntBackend.await(() -> items(tab[0]) == 1 && goods(tab[0]).peek(0) != null
                && "gd51a".equals(goods(tab[0]).peek(0).getId()));

        RecyclerView rv = tab[0].requireView().findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        assertEquals("报价", page.getBinding().tvSnapped.getText().toString());
        page.getBinding().tvSnapped.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.bt_sure).performClick();
        KyuntBackend.await(() -> "请输入报价".equals(ShadowToast.getTextOfLatestToast()));
        page.getBinding().tvSnapped.performClick();
        offer = ShadowDialog.getLatestDialog();
        ((EditText) offer.findViewById(R.id.et_price)).setText("320");
        offer.findViewById(R.id.bt_sure).performClick();
        KyuntBackend.await(page::isFinishing);
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        KyuntBackend.await(() -> items(tab[0]) == 1);

        main.findViewById(R.id.tv_head_right).performClick();
        Intent history = shadowOf(main).getNextStartedActivity();
        GoodsHistoryActivity mine = Robolectric.buildActivity(GoodsHistoryActivity.class, history).setup().get();
        KyuntBackend.await(() -> mine.getAdapter().getItemCount() == 1);
        assertEquals("320", mine.getAdapter().peek(0).getCompetitionPrice());
        KyuntBackend.tap(((TabLayout) mine.findViewById(R.id.tab_waybill_type)).getTabAt(2).view);
        KyuntBackend.await(() -> mine.getAdapter().getItemCount() == 0);
    }

    @Test
    public void arrivalCityAndMoreOptionsFilterTheHall() {
        StubServer server = KyuntBackend.server();
        server.store.insert("regions", region("p9053", null, 0, "江苏省9053"));
        server.store.insert("regions", region("c9053", "p9053", 1, "镇江市9053"));
        server.store.insert("regions", region("d9053", "c9053", 2, "京口区9053"));
        server.store.insert("goods", goods("gd9053a", "上海市", "镇江市9053", "H9053"));
        server.store.insert("goods", goods("gd9053b", "上海市", "镇江市9053", "P9053"));
        server.store.insert("goods", goods("gd9053c", "上海市", "常州市9053", "H9053"));
        server.store.insert("dictionary", lorryType("高栏9053", "H9053"));
        server.store.insert("dictionary", lorryType("平板9053", "P9053"));
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, "13709000053");

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_goods);
        GoodsFragment[] tab = new GoodsFragment[1];
        KyuntBackend.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsFragment && f.getView() != null) tab[0] = (GoodsFragment) f;
            }
            return tab[0] != null && items(tab[0]) >= 3;
        });

        // 目的地: province → city → "全部" districts
        tab[0].requireView().findViewById(R.id.menu_to_city).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        CitySelectActivity city = Robolectric.buildActivity(CitySelectActivity.class, pick.intent).setup().get();
        row(city, "江苏省9053", true);
        row(city, "镇江市9053", true);
        row(city, "京口区9053", false);
        row(city, "全部", true);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        KyuntBackend.await(() -> items(tab[0]) == 2);

        // 更多: weights the wrong way round are refused; a lorry type from the dictionary narrows the list
        tab[0].requireView().findViewById(R.id.menu_options).performClick();
        pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MoreOptionsGoodsActivity.class.getName(), pick.intent.getComponent().getClassName());
        MoreOptionsGoodsActivity options = Robolectric.buildActivity(MoreOptionsGoodsActivity.class, pick.intent).setup().get();
        ((EditText) options.findViewById(R.id.et_weight_min)).setText("20");
        ((EditText) options.findViewById(R.id.et_weight_max)).setText("10");
        options.findViewById(R.id.bt_options_sure).performClick();
        assertEquals("货物重量输入有误,最大吨位小于最小吨位", ShadowToast.getTextOfLatestToast());
        ((EditText) options.findViewById(R.id.et_weight_min)).setText("");
        ((EditText) options.findViewById(R.id.et_weight_max)).setText("");
        row(options, R.id.rv_car_type, "高栏9053", true);
        options.findViewById(R.id.bt_options_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(options).getResultIntent());
        KyuntBackend.await(() -> items(tab[0]) == 1 && goods(tab[0]).peek(0) != null
                && "gd9053a".equals(goods(tab[0]).peek(0).getId()));
    }

    private static int items(GoodsFragment tab) {
        return goods(tab) == null ? 0 : goods(tab).getItemCount();
    }

    private static GoodsAdapter goods(GoodsFragment tab) {
        RecyclerView rv = tab.requireView().findViewById(R.id.rv);
        return rv.getAdapter() == null ? null : (GoodsAdapter) ((ConcatAdapter) rv.getAdapter()).getAdapters().get(0);
    }

    private static void row(CitySelectActivity city, String name, boolean click) {
        row(city, R.id.rv_city, name, click);
    }

    private static void row(Activity screen, int list, String name, boolean click) {
        RecyclerView rv = screen.findViewById(list);
        KyuntBackend.await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (hasText(rv.getChildAt(i), name)) {
                    if (click) rv.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean hasText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView) return text.equals(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static JsonObject region(String id, String parent, int level, String name) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        if (parent != null) r.addProperty("parentId", parent);
        r.addProperty("level", level);
        r.addProperty("name", name);
        return r;
    }

    private static JsonObject goods(String id, String loadCity, String unloadCity, String lorryType) {
        JsonObject g = goods(id, loadCity);
        g.addProperty("unloadCityName", unloadCity);
        g.addProperty("vehicleModel", lorryType);
        return g;
    }

    private static JsonObject lorryType(String label, String value) {
        JsonObject d = new JsonObject();
        d.addProperty("type", "LORRY_TYPE");
        d.addProperty("label", label);
        d.addProperty("value", value);
        return d;
    }

    private static JsonObject goods(String id, String loadCity) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("goodsName", "钢材");
        g.addProperty("loadCityName", loadCity);
        g.addProperty("loadCity", loadCity);
        g.addProperty("unloadCity", "南京市");
        g.addProperty("isCompetition", true);
        g.addProperty("billingType", 1);
        return g;
    }
}
