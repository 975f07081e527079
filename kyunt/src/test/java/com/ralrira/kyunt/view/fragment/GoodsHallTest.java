package com.ralrira.kyunt.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.ralrira.kyunt.KyuntBackend;
import com.ralrira.kyunt.R;
import com.ralrira.kyunt.model.response.GoodsSourceListBean;
import com.ralrira.kyunt.view.activity.GoodsDetailActivity;
import com.ralrira.kyunt.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The "货源" tab lists the open goods sources; grabbing one from its detail takes it off the hall. */
@RunWith(RobolectricTestRunner.class)
public class GoodsHallTest {

    @Test
    public void goodsHallListsSourcesAndGrabsOne() {
        StubServer server = KyuntBackend.server();
        server.store.insert("goods", goods("gd41a", "钢材"));
        server.store.insert("goods", goods("gd41b", "水泥"));
        MainActivity main = WaybillTabTest.logInAndOpenMain(server, "13800000041");

        ((BottomNavigationView) main.findViewById(R.id.main_bottom)).setSelectedItemId(R.id.action_goods);
        GoodsFragment[] goodsTab = new GoodsFragment[1];
        KyuntBackend.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof GoodsFragment && f.getView() != null) goodsTab[0] = (GoodsFragment) f;
            }
            if (goodsTab[0] == null) return false;
            RecyclerView rv = goodsTab[0].requireView().findViewById(R.id.rv);
            return rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2;
        });

        GoodsSourceListBean.ContentBean steel = new GoodsSourceListBean.ContentBean();
        steel.setId("gd41a");
        steel.setGoodsName("钢材");
        goodsTab[0].onItemClick(goodsTab[0].requireView(), steel);
        Intent detail = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        GoodsDetailActivity page = Robolectric.buildActivity(GoodsDetailActivity.class, detail).setup().get();
        assertEquals("抢单", page.getBinding().tvSnapped.getText().toString());
        page.getBinding().tvSnapped.performClick();
        // the main screen may have put up its own prompt meanwhile: pick the grab confirmation
        android.app.Dialog confirm = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.dialog_tv_content);
            if (d.isShowing() && content != null && content.getText().toString().contains("抢当前货源")) confirm = d;
        }
        confirm.findViewById(R.id.dialog_bt_sure).performClick();
        KyuntBackend.await(() -> server.store.byId("goods", "gd41a").has("grabbedBy"));
        KyuntBackend.await(page::isFinishing);
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.byId("goods", "gd41a").has("grabbedBy"));
    }

    private static JsonObject goods(String id, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("id", id);
        g.addProperty("goodsName", name);
        g.addProperty("loadCity", "上海市");
        g.addProperty("unloadCity", "南京市");
        g.addProperty("billingType", 1);
        return g;
    }
}
